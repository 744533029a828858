/*
 * Binds a profile edit card to a shop model, a branch model and a loading flag, and drives an
 * included progress layout. The constructor maps the inflated views into ten slots, links the
 * nested progress binding and marks everything dirty. Each setter stores its value, sets one dirty
 * bit and asks for a rebind. executeBindings takes and clears the bits under the object lock, then
 * writes only the view groups whose bits are set: shop text, branch text, or the confirm and
 * progress visibility. Lifecycle owner, invalidation and pending state are passed on to the nested
 * progress binding as well.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorlelio.slash.menu.model.BranchModel;
import com.dorlelio.slash.menu.model.ShopModel;
import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

/**
 * Slots: 0 root card, 1 inner layout, 2 to 7 the edit fields, 8 confirm button, 9 included
 * progress layout.
 */
public class LayoutProfileEditBindingImpl extends LayoutProfileEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all; the one include sits inside slot 1, the inner layout, and its binding is
    // stored in slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {9},
            new int[] {R.layout.layout_progress});
    // No views are looked up by id; every bound view is found through its binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @Nullable
  private final LayoutProgressBinding mboundView11;

  public LayoutProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a ten-element array by slot, which the private
    // constructor then casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor takes the edit fields in its own parameter order, not slot order:
    // address 4, close 7, description 3, open 6, shop name 2, tel 5, then the button in slot 8.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (EditText) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[6]
        , (EditText) bindings[2]
        , (EditText) bindings[5]
        , (MaterialButton) bindings[8]
    );
    // Clearing the tags after mapping leaves these views without binding markers.
    this.edtAddress.setTag(null);
    this.edtClose.setTag(null);
    this.edtDescription.setTag(null);
    this.edtOpen.setTag(null);
    this.edtShopName.setTag(null);
    this.edtTel.setTag(null);
    // The confirm button takes the same UI-text tag as the one in layout_user_edit.
    this.mbConfirm.setTag(this.mbConfirm.getResources().getString(R.string.tag_15_confirm));
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registering the included binding links it to this one, so a rebind it requests is routed
    // through this binding.
    this.mboundView11 = (LayoutProgressBinding) bindings[9];
    setContainedBinding(mboundView11);
    setRootTag(root);
    // invalidateAll must run after slot 9 is assigned, because it calls into mboundView11.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included progress layout observes the same lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags: 0x8 alone falls inside all three masks in
        // executeBindings (0x9, 0xa, 0xc), so the next pass rewrites every group.
        mDirtyFlags = 0x8L;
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
      // Pending work in the included layout counts as pending here even when this binding's own
      // flags are zero.
      if (mboundView11.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false; a value of the wrong type for a known id fails its cast.
      if (BR.shopModel == variableId) {
        setShopModel((ShopModel) variable);
      }
      else if (BR.branchModel == variableId) {
        setBranchModel((BranchModel) variable);
      }
      else if (BR.isLoading == variableId) {
        setIsLoading((Boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setShopModel(@Nullable ShopModel ShopModel) {
    // The value is stored before the bit is set, so a pass that sees bit 0x1 also reads the new
    // model.
    this.mShopModel = ShopModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shopModel);
    super.requestRebind();
  }

  @Override
  public void setBranchModel(@Nullable BranchModel BranchModel) {
    this.mBranchModel = BranchModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.branchModel);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable fields are tracked (the count passed to super is 0), so only the setters
    // trigger rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed together under the lock; a setter running after this point sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShopModel shopModel = mShopModel;
    String shopModelShopName = null;
    String shopModelDescription = null;
    String shopModelAddress = null;
    BranchModel branchModel = mBranchModel;
    String branchModelTel = null;
    String branchModelOpen = null;
    String branchModelClose = null;
    Boolean isLoading = mIsLoading;
    boolean isLoadingUnboxed = false;
    int progressVisibility = 0;
    int confirmVisibility = 0;

    // A model change (0x1, 0x2) or a full rebind (0x8) refills its fields; a null model clears
    // them.
    if ((dirtyFlags & 0x9L) != 0) {
        if (shopModel != null) {
          shopModelShopName = shopModel.getShopName();
          shopModelDescription = shopModel.getDescription();
          shopModelAddress = shopModel.getAddress();
        }
    }
    // Mask 0xa covers the branch bit 0x2 plus the full-rebind bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
        if (branchModel != null) {
          branchModelTel = branchModel.getTel();
          branchModelOpen = branchModel.getOpen();
          branchModelClose = branchModel.getClose();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null flag into false, so with no loading value the confirm button
        // shows and the progress layout is gone.
        isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
        // Example: setIsLoading(true) sets only 0x4; 0x4 & 0x9 and 0x4 & 0xa are 0 while 0x4 & 0xc
        // is 4, so only visibilities change: progress VISIBLE, confirm GONE.
        progressVisibility = ((isLoadingUnboxed) ? (View.VISIBLE) : (View.GONE)) ;
        confirmVisibility = ((!isLoadingUnboxed) ? (View.VISIBLE) : (View.GONE)) ;
    }
    // Text is written only when its model changed, so changing isLoading alone keeps what the
    // user typed.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.edtShopName, shopModelShopName);
      TextViewBindingAdapter.setText(this.edtDescription, shopModelDescription);
      TextViewBindingAdapter.setText(this.edtAddress, shopModelAddress);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.edtTel, branchModelTel);
      TextViewBindingAdapter.setText(this.edtOpen, branchModelOpen);
      TextViewBindingAdapter.setText(this.edtClose, branchModelClose);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.mbConfirm.setVisibility(confirmVisibility);
      // Visibility is set on the included layout's root view, hiding the whole progress layout at
      // once.
      this.mboundView11.getRoot().setVisibility(progressVisibility);
    }
    // Runs the included binding's pending work in the same pass, after this binding's own views
    // are written.
    ViewDataBinding.executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shopModel
      flag 1 (0x2L): branchModel
      flag 2 (0x4L): isLoading
      flag 3 (0x8L): null
    flag mapping end*/
}
