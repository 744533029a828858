/*
 * Declares the typed handle to the IP address dialog: one EditText for the address and two
 * TextViews for cancel and done, stored in public final fields. Inflation and binding both go
 * through ViewDataBinding with R.layout.dialog_ip_address. The overloads without a component
 * argument substitute DataBindingUtil's default one.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.dialog_ip_address.
 */
public abstract class DialogIpAddressBinding extends ViewDataBinding {
  /**
   * Holds raw text only; this class does no check on the address format.
   */
  @NonNull
  public final EditText edtIpAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Views arrive in alphabetical field order from the subclass that maps them.
   */
  protected DialogIpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtIpAddress, TextView tvCancel, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtIpAddress = edtIpAddress;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogIpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIpAddressBinding>inflateInternal(inflater, R.layout.dialog_ip_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach; the caller places the root view itself.
    return ViewDataBinding.<DialogIpAddressBinding>inflateInternal(inflater, R.layout.dialog_ip_address, null, false, component);
  }

  public static DialogIpAddressBinding bind(@NonNull View view) {
    // Maps an existing view tree instead of inflating; the view should be the root of
    // dialog_ip_address.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIpAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIpAddressBinding)bind(component, view, R.layout.dialog_ip_address);
  }
}
