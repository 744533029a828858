/*
 * Exposes the views of the fragment_login_with_email layout as typed final fields, plus one
 * bindable Boolean, mIsLoading, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_login_with_email, so the object returned is the concrete subclass
 * that fills these fields and reacts to setIsLoading.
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
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_login_with_email.
 */
public abstract class FragmentLoginWithEmailBinding extends ViewDataBinding {
  /**
   * Text input from the layout; assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final EditText edtMobileNumber;

  /**
   * Button whose visibility the subclass flips against the loading state.
   */
  @NonNull
  public final MaterialButton mbLogin;

  @NonNull
  public final SlashToolbar stLogin;

  /**
   * Read by the subclass on each rebind; a null value is unboxed as false there, so null and false
   * render the same.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Subclasses pass the views they located, in this parameter order; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected FragmentLoginWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtMobileNumber, MaterialButton mbLogin, SlashToolbar stLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobileNumber = edtMobileNumber;
    this.mbLogin = mbLogin;
    this.stLogin = stLogin;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithEmailBinding>inflateInternal(inflater, R.layout.fragment_login_with_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginWithEmailBinding>inflateInternal(inflater, R.layout.fragment_login_with_email, null, false, component);
  }

  public static FragmentLoginWithEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the base bind is keyed by
    // that layout id.
    return (FragmentLoginWithEmailBinding)bind(component, view, R.layout.fragment_login_with_email);
  }
}
