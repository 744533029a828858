/*
 * Declares the typed handle to the account deletion confirmation dialog. It holds a title, a
 * password entry field and two text views named for cancel and done, all in public final fields.
 * The inflate overloads resolve R.layout.dialog_confirm_delete_account through
 * ViewDataBinding.inflateInternal, and the shorter ones supply DataBindingUtil's default
 * component. The bind overloads map a view that is already inflated.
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
 * Binding for R.layout.dialog_confirm_delete_account.
 */
public abstract class DialogConfirmDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtConfirmPassword;

  /**
   * Cancel and done are TextViews, not buttons, and this class sets no click handling, so the
   * caller must attach it.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, so the subclass passes slot 2 first and tvTitle's
   * slot 1 last.
   */
  protected DialogConfirmDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtConfirmPassword, TextView tvCancel, TextView tvDone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPassword = edtConfirmPassword;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Component is typed as Object and passed on unchanged.
    return ViewDataBinding.<DialogConfirmDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, which suits a dialog that sets the returned root as its own
    // content.
    return ViewDataBinding.<DialogConfirmDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_confirm_delete_account, null, false, component);
  }

  public static DialogConfirmDeleteAccountBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmDeleteAccountBinding)bind(component, view, R.layout.dialog_confirm_delete_account);
  }
}
