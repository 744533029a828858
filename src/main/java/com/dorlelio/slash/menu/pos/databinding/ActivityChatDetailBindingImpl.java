/*
 * Maps the activity_chat_detail view tree into an index array, stores the views, and drives their
 * visibility from four Boolean state values. Each setter records its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose bits are set. Bit 0x1 is isShowScrollHelper, 0x2 is
 * isChatEnable, 0x4 is isLoading, 0x8 is isUploading, and 0x10 marks a full invalidation, so each
 * test mask pairs one variable bit with 0x10. The included progress layout has its own binding,
 * which is invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots, matching the count given to mapBindings. The view at index 4 contains the
    // layout_progress include, and that include's binding is stored at index 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(4, 
            new String[] {"layout_progress"},
            new int[] {8},
            new int[] {com.dorlelio.slash.menu.pos.R.layout.layout_progress});
    // Views found by resource id go to indexes 9 to 15, and the constructor casts each index to
    // its view type.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.abl_chat_detail, 9);
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.ctl_main, 10);
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.t_pin, 11);
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.stc_chat_detail, 12);
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.rv_list, 13);
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.iv_upload, 14);
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.et_chat, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Container at index 4 that wraps the included progress layout. It is visible only while
   * isUploading is true.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView4;
  /**
   * Binding of the included layout_progress, taken from index 8.
   */
  @Nullable
  private final com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding mboundView41;
  /**
   * Progress bar at index 6. It is shown while isLoading is true, in place of the send icon.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView6;

  public ActivityChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the 16-entry array, and the private constructor
    // reads each view from it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero is passed as the local field count, which agrees with onFieldChange handling no field.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
        , (android.widget.EditText) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.dorlelio.slash.menu.common.widget.SlashToolbarCall) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        );
    this.ivChatCamera.setTag(null);
    this.ivChatGallery.setTag(null);
    this.ivChatSend.setTag(null);
    this.ivScrollHelper.setTag(null);
    this.lnBottomChatDetail.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding) bindings[8];
    // Registers the included binding as a child of this one. The overrides below still invalidate,
    // query and execute it explicitly.
    setContainedBinding(this.mboundView41);
    this.mboundView6 = (android.widget.ProgressBar) bindings[6];
    this.mboundView6.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from the same view
    // finds this instance.
    setRootTag(root);
    // Marks everything dirty, so the first pass applies all four visibilities, with null values
    // treated as false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x10 alone, replacing any pending variable bits. Every mask in executeBindings
        // includes 0x10, so every branch still runs.
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so a full refresh also reaches the progress
    // layout's views.
    mboundView41.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included progress binding also counts, so the result is true when either
    // binding still needs a pass.
    if (mboundView41.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding follows the same lifecycle owner as this one.
    mboundView41.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches on the BR id. Any other id returns false and changes nothing, and a value that is
   * not a Boolean fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.dorlelio.slash.menu.pos.BR.isShowScrollHelper == variableId) {
      setIsShowScrollHelper((Boolean) variable);
    }
    else if (com.dorlelio.slash.menu.pos.BR.isChatEnable == variableId) {
      setIsChatEnable((Boolean) variable);
    }
    else if (com.dorlelio.slash.menu.pos.BR.isLoading == variableId) {
      setIsLoading((Boolean) variable);
    }
    else if (com.dorlelio.slash.menu.pos.BR.isUploading == variableId) {
      setIsUploading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(@Nullable Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized(this) {
        // Bit 0x4 selects the send icon and the progress bar at index 6.
        mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this Bindable property, then requestRebind schedules executeBindings
    // instead of running it at once.
    notifyPropertyChanged(com.dorlelio.slash.menu.pos.BR.isLoading);
    super.requestRebind();
  }

  @Override
  public void setIsUploading(@Nullable Boolean isUploading) {
    this.isUploading = isUploading;
    synchronized(this) {
        // Bit 0x8 selects the camera and gallery icons and the upload container.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.dorlelio.slash.menu.pos.BR.isUploading);
    super.requestRebind();
  }

  @Override
  public void setIsShowScrollHelper(@Nullable Boolean isShowScrollHelper) {
    this.isShowScrollHelper = isShowScrollHelper;
    synchronized(this) {
        // Bit 0x1 selects only the scroll helper icon.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dorlelio.slash.menu.pos.BR.isShowScrollHelper);
    super.requestRebind();
  }

  @Override
  public void setIsChatEnable(@Nullable Boolean isChatEnable) {
    this.isChatEnable = isChatEnable;
    synchronized(this) {
        // Bit 0x2 selects only the bottom input row.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.dorlelio.slash.menu.pos.BR.isChatEnable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is never a change to handle here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A setter that runs during the pass sets
    // a fresh bit for the next pass instead of having it lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every branch in this pass works on the same
    // snapshot.
    java.lang.Boolean isShowScrollHelper = this.isShowScrollHelper;
    java.lang.Boolean isChatEnable = this.isChatEnable;
    java.lang.Boolean isLoading = this.isLoading;
    java.lang.Boolean isUploading = this.isUploading;
    int isShowScrollHelperViewVISIBLEViewGONE = 0;
    int isChatEnableViewVISIBLEViewGONE = 0;
    int isLoadingViewVISIBLEViewGONE = 0;
    int isLoadingViewGONEViewVISIBLE = 0;
    int isUploadingViewVISIBLEViewGONE = 0;
    int isUploadingViewGONEViewVISIBLE = 0;
    boolean safeUnboxIsShowScrollHelper = false;
    boolean safeUnboxIsChatEnable = false;
    boolean safeUnboxIsLoading = false;
    boolean notSafeUnboxIsLoading = false;
    boolean safeUnboxIsUploading = false;
    boolean notSafeUnboxIsUploading = false;

    // Mask 0x11 is the isShowScrollHelper bit or the full-invalidation bit. Example: after
    // setIsShowScrollHelper(null) the flags are 0x1, and 0x1 & 0x11 is nonzero. safeUnbox turns
    // null into false, so the helper becomes GONE.
    if ((dirtyFlags & 0x11L) != 0) {
        safeUnboxIsShowScrollHelper = safeUnbox(isShowScrollHelper);
        if((dirtyFlags & 0x11L) != 0) {
            if(safeUnboxIsShowScrollHelper) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        isShowScrollHelperViewVISIBLEViewGONE = ((safeUnboxIsShowScrollHelper) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x12L) != 0) {
        safeUnboxIsChatEnable = safeUnbox(isChatEnable);
        if((dirtyFlags & 0x12L) != 0) {
            if(safeUnboxIsChatEnable) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        isChatEnableViewVISIBLEViewGONE = ((safeUnboxIsChatEnable) ? (View.VISIBLE) : (View.GONE));
    }
    // isLoading feeds two opposite values. The progress bar is VISIBLE when it is true, and the
    // send icon is VISIBLE when it is false or null, so exactly one of them shows.
    if ((dirtyFlags & 0x14L) != 0) {
        safeUnboxIsLoading = safeUnbox(isLoading);
        if((dirtyFlags & 0x14L) != 0) {
            if(safeUnboxIsLoading) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        isLoadingViewVISIBLEViewGONE = ((safeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
        notSafeUnboxIsLoading = !safeUnboxIsLoading;
        if((dirtyFlags & 0x14L) != 0) {
            if(notSafeUnboxIsLoading) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        isLoadingViewGONEViewVISIBLE = ((notSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
    }
    // isUploading splits the same way. The upload container shows while the camera and gallery
    // icons are GONE, and the reverse holds for false or null.
    if ((dirtyFlags & 0x18L) != 0) {
        safeUnboxIsUploading = safeUnbox(isUploading);
        if((dirtyFlags & 0x18L) != 0) {
            if(safeUnboxIsUploading) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        notSafeUnboxIsUploading = !safeUnboxIsUploading;
        isUploadingViewVISIBLEViewGONE = ((safeUnboxIsUploading) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x18L) != 0) {
            if(notSafeUnboxIsUploading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        isUploadingViewGONEViewVISIBLE = ((notSafeUnboxIsUploading) ? (View.VISIBLE) : (View.GONE));
    }
    // The visibility locals start at 0, which equals View.VISIBLE. Each write is therefore guarded
    // by the same mask that computed its value, and views tied to an unchanged variable keep their
    // current state.
    if ((dirtyFlags & 0x18L) != 0) {
        this.ivChatCamera.setVisibility(isUploadingViewGONEViewVISIBLE);
        this.ivChatGallery.setVisibility(isUploadingViewGONEViewVISIBLE);
        this.mboundView4.setVisibility(isUploadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.ivChatSend.setVisibility(isLoadingViewGONEViewVISIBLE);
        this.mboundView6.setVisibility(isLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.ivScrollHelper.setVisibility(isShowScrollHelperViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.lnBottomChatDetail.setVisibility(isChatEnableViewVISIBLEViewGONE);
    }
    // Runs the included progress binding's pending work in the same pass, after this binding's own
    // views are updated.
    executeBindingsOn(this.mboundView41);
  }
  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll replaces the value with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
