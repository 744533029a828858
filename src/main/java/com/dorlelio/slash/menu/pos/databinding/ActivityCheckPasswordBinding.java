/*
 * Exposes the password field, submit button and toolbar of the activity_check_password layout,
 * along with one nullable isLoading state whose setter a subclass implements. Instances come from
 * the inflate overloads, which pass the layout resource to inflateInternal, or from bind on a view
 * that is already inflated. Overloads without a component use the DataBindingUtil default.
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

import com.dorlelio.slash.menu.common.widget.SlashToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityCheckPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final MaterialButton mbSubmit;

  @NonNull
  public final SlashToolbar stCheckPassword;

  /**
   * Holds state only. Changing it through setIsLoading is what swaps the submit button for the
   * progress layout.
   */
  @Bindable
  protected Boolean isLoading;

  /**
   * Stores the views the subclass looked up. The local field count goes to the base unchanged.
   */
  protected ActivityCheckPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, MaterialButton mbSubmit, SlashToolbar stCheckPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.mbSubmit = mbSubmit;
    this.stCheckPassword = stCheckPassword;
  }

  /**
   * Implementations mark the value dirty and request a rebind, so getIsLoading returns a new value
   * before the views reflect it.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return isLoading;
  }

  @NonNull
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.dorlelio.slash.menu.pos.R.layout.activity_check_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.dorlelio.slash.menu.pos.R.layout.activity_check_password, null, false, component);
  }

  public static ActivityCheckPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_check_password.
    return (ActivityCheckPasswordBinding)bind(component, view, com.dorlelio.slash.menu.pos.R.layout.activity_check_password);
  }
}
