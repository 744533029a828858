/*
 * Gives typed access to the six EditTexts and the confirm button of layout_profile_edit, and holds
 * three bindable values. Reads go through the getters here, which return the stored fields as they
 * are. Writes go through abstract setters that a concrete subclass implements; the same subclass
 * supplies the views through the protected constructor. The static inflate and bind methods build
 * an instance from the layout id, either by inflating a new view or by wrapping one that already
 * exists.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.model.BranchModel;
import com.dorlelio.slash.menu.model.ShopModel;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout_profile_edit: the shop model fills name, description and address, the
 * branch model fills telephone, opening and closing time, and the loading flag swaps button and
 * progress views.
 */
public abstract class LayoutProfileEditBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and refers to that view for the binding's
   * life.
   */
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtClose;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtOpen;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final MaterialButton mbConfirm;

  /**
   * May be null. getShopModel returns it unchanged, so callers check it before reading shop data.
   */
  @Bindable
  protected ShopModel mShopModel;

  /**
   * Nullable like mShopModel. The subclass setter is the only shown path by which it is meant to
   * change.
   */
  @Bindable
  protected BranchModel mBranchModel;

  /**
   * Boxed Boolean: null is possible and distinct from false, so unbox only after a null check.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Views are matched by position. edtOpen and edtClose are both EditTexts, so swapping them in a
   * subclass call would compile and mix up the two fields.
   */
  protected LayoutProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAddress, EditText edtClose, EditText edtDescription, EditText edtOpen,
      EditText edtShopName, EditText edtTel, MaterialButton mbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtClose = edtClose;
    this.edtDescription = edtDescription;
    this.edtOpen = edtOpen;
    this.edtShopName = edtShopName;
    this.edtTel = edtTel;
    this.mbConfirm = mbConfirm;
  }

  @Nullable
  public ShopModel getShopModel() {
    // Returns the last stored model, which may be null.
    return mShopModel;
  }

  @Nullable
  public BranchModel getBranchModel() {
    return mBranchModel;
  }

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Abstract. getShopModel reflects a new model only if the subclass stores it in mShopModel.
   */
  public abstract void setShopModel(@Nullable ShopModel shopModel);

  /**
   * Abstract, with the same storage rule for mBranchModel.
   */
  public abstract void setBranchModel(@Nullable BranchModel branchModel);

  /**
   * True shows the progress view and hides the confirm button; false or null does the reverse.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @NonNull
  public static LayoutProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the view takes that parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects layout_profile_edit, and the result is typed as this class.
    return ViewDataBinding.<LayoutProfileEditBinding>inflateInternal(inflater, R.layout.layout_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutProfileEditBinding>inflateInternal(inflater, R.layout.layout_profile_edit, null, false, component);
  }

  public static LayoutProfileEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_profile_edit instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Written as ViewDataBinding.bind, which is the inherited static method the other bindings
    // call unqualified. The layout id picks the binding class, and the cast assumes the view came
    // from this layout.
    return (LayoutProfileEditBinding)ViewDataBinding.bind(component, view, R.layout.layout_profile_edit);
  }
}
