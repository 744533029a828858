/*
 * Maps the activity_check_password view tree into six slots, keeps the included progress binding,
 * and toggles visibility from isLoading. setIsLoading sets bit 0x1 of mDirtyFlags and requests a
 * rebind, and invalidateAll sets 0x2 instead. executeBindings applies the visibility values when
 * either bit is present, then runs the included binding.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckPasswordBindingImpl extends ActivityCheckPasswordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six slots. Index 1 is the container that holds the layout_progress include, whose binding
    // sits at index 3. The toolbar and password field are found by id at indexes 4 and 5.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {com.dorlelio.slash.menu.pos.R.layout.layout_progress});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.st_check_password, 4);
    sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.et_password, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding mboundView11;

  public ActivityCheckPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityCheckPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.dorlelio.slash.menu.common.widget.SlashToolbar) bindings[4]
        );
    // Unlike the other bound views, the submit button does not have its tag cleared; the tag is
    // replaced with the text of a string resource.
    this.mbSubmit.setTag(mbSubmit.getResources().getString(com.dorlelio.slash.menu.pos.R.string.tag_16_submit));
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding) bindings[3];
    // Registers the included binding as a child. The overrides below still invalidate, query and
    // execute it directly.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. Combined with 0x1, it forms the 0x3 mask tested in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also true when only the included progress binding has pending work.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, and a value that is not a Boolean fails the cast.
    if (com.dorlelio.slash.menu.pos.BR.isLoading == variableId) {
      setIsLoading((Boolean) variable);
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
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.dorlelio.slash.menu.pos.BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter running during this pass
      // leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLoading = this.isLoading;
    int isLoadingViewGONEViewVISIBLE = 0;
    int isLoadingViewVISIBLEViewGONE = 0;
    boolean safeUnboxIsLoading = false;
    boolean notSafeUnboxIsLoading = false;

    // Example: setIsLoading(true) leaves 0x1, and 0x1 & 0x3 is nonzero, so the submit button
    // becomes GONE and the progress root VISIBLE. false or null gives the reverse.
    if ((dirtyFlags & 0x3L) != 0) {
        safeUnboxIsLoading = safeUnbox(isLoading);
        if((dirtyFlags & 0x3L) != 0) {
            if(safeUnboxIsLoading) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        notSafeUnboxIsLoading = !safeUnboxIsLoading;
        isLoadingViewVISIBLEViewGONE = ((safeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x3L) != 0) {
            if(notSafeUnboxIsLoading) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        isLoadingViewGONEViewVISIBLE = ((notSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mbSubmit.setVisibility(isLoadingViewGONEViewVISIBLE);
        // The included binding's root view is shown or hidden directly, while the container at
        // index 1 is left as it is.
        this.mboundView11.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
    }
    // Runs the included binding's pending work after this binding's own views are updated.
    executeBindingsOn(this.mboundView11);
  }
  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
