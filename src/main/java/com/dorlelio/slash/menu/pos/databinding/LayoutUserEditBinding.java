/*
 * Abstract binding for the user edit form: it exposes the first-name and last-name inputs and the
 * confirm button, and holds two bindable variables, a UserModel and a loading flag. The getters
 * return whatever the abstract setters last stored. LayoutUserEditBindingImpl's setters store the
 * value, set a dirty bit and request a rebind, which turns the variables into text and visibility.
 * The static inflate and bind overloads all target R.layout.layout_user_edit and use
 * DataBindingUtil's default component when none is passed.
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

import com.dorlelio.slash.menu.model.UserModel;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutUserEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFirst;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final MaterialButton mbConfirm;

  @Bindable
  protected UserModel mUserModel;

  @Bindable
  protected Boolean mIsLoading;

  protected LayoutUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtFirst, EditText edtLastName, MaterialButton mbConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFirst = edtFirst;
    this.edtLastName = edtLastName;
    this.mbConfirm = mbConfirm;
  }

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @NonNull
  public static LayoutUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return this binding type without
    // a cast.
    return ViewDataBinding.<LayoutUserEditBinding>inflateInternal(inflater, R.layout.layout_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutUserEditBinding>inflateInternal(inflater, R.layout.layout_user_edit, null, false, component);
  }

  public static LayoutUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was not inflated from this layout.
    return (LayoutUserEditBinding)ViewDataBinding.bind(component, view, R.layout.layout_user_edit);
  }
}
