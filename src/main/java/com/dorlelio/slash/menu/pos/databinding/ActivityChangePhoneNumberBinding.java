/*
 * Binding for activity_change_phone_number that exposes no views or variables, only the root. Its
 * inflate and bind overloads follow the change-password binding: those without a component use
 * DataBindingUtil.getDefaultComponent(), and all resolve through ViewDataBinding with this layout
 * id.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class ActivityChangePhoneNumberBinding extends ViewDataBinding {
  /**
   * There are no view fields to pass, so only the base arguments are forwarded.
   */
  protected ActivityChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; use the four-argument form to attach to a root.
    return (ActivityChangePhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_number, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityChangePhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone_number, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component; the two-argument form takes an explicit one.
   */
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root view of this layout; the result is cast to this binding type.
    return (ActivityChangePhoneNumberBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_change_phone_number);
  }
}
