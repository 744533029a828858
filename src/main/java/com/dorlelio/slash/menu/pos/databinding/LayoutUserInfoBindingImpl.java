/*
 * Concrete binding for the user info panel: it writes a UserModel's getFullNameTh value into the
 * display-name view and binds nothing else. mapBindings fills ten slots: slot 0 is the root, slot
 * 1, which is not in the id table, is the display-name view, and slots 2 to 9 come from the table.
 * The private constructor casts each slot to the parameter position the superclass expects. Bit
 * 0x1 tracks the model and 0x2 invalidate-all, and executeBindings refreshes the display name when
 * either is set.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlelio.slash.menu.model.UserModel;
import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices start at 2 because 0 is the root and 1 is the display-name view, which is located
    // without this table; that gives the 10 slots passed to mapBindings.
    sViewsWithIds.put(R.id.tv_user_phone_number, 2);
    sViewsWithIds.put(R.id.tv_change_phone_number, 3);
    sViewsWithIds.put(R.id.tv_user_email, 4);
    sViewsWithIds.put(R.id.tv_change_email, 5);
    sViewsWithIds.put(R.id.mb_change_password, 6);
    sViewsWithIds.put(R.id.mb_edit_profile, 7);
    sViewsWithIds.put(R.id.tv_user_logout, 8);
    sViewsWithIds.put(R.id.tv_user_delete_account, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private LayoutUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass's alphabetical parameter order; for example, bindings[6]
    // becomes mbChangePassword and bindings[1] tvUserDisplayName.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The display name is the one view written by executeBindings, so its layout tag is cleared
    // along with the root's.
    this.tvUserDisplayName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the 'all' bit, and mask 0x3 in executeBindings covers it, so invalidation
        // rewrites the display name.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id returns false and leaves everything unchanged.
      if (BR.userModel == variableId) {
        setUserModel((UserModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setUserModel(@Nullable UserModel UserModel) {
    this.mUserModel = UserModel;
    synchronized(this) {
      // Bit 0x1 marks the display name as stale; notifyPropertyChanged tells any observers of the
      // bindable getter.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userModel);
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
      // The snapshot and reset happen under the lock, so a setter that runs mid-pass sets a new
      // bit and triggers another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String userModelFullNameTh = null;
    UserModel userModel = mUserModel;

    // For example, setUserModel(null) sets 0x1, and 0x1 & 0x3 is non-zero, so the name stays null
    // and the view's text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        if (userModel != null) {
          userModelFullNameTh = userModel.getFullNameTh();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvUserDisplayName, userModelFullNameTh);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userModel
      flag 1 (0x2L): null
    flag mapping end*/
}
