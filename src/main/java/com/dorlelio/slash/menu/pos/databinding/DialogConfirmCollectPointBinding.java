/*
 * Holds typed references to five views of the dialog_confirm_collect_point layout, four TextViews
 * and one plain View, and offers static factories to obtain them. Each factory hands the layout id
 * to ViewDataBinding, which creates the concrete subclass that supplies the views to the protected
 * constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class DialogConfirmCollectPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View tvLineBetween;

  @NonNull
  public final TextView tvPointToCollect;

  @NonNull
  public final TextView tvTelNo;

  /**
   * Stores each view once. The subclass passes them by position, so the parameter order is part of
   * the contract.
   */
  protected DialogConfirmCollectPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDone, View tvLineBetween,
      TextView tvPointToCollect, TextView tvTelNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvLineBetween = tvLineBetween;
    this.tvPointToCollect = tvPointToCollect;
    this.tvTelNo = tvTelNo;
  }

  @NonNull
  public static DialogConfirmCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and a null root means
    // nothing is attached.
    return (DialogConfirmCollectPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_collect_point, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place getRoot().
    return (DialogConfirmCollectPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_collect_point, null, false, component);
  }

  public static DialogConfirmCollectPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmCollectPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of a tree inflated from dialog_confirm_collect_point.
    return (DialogConfirmCollectPointBinding) ViewDataBinding.bind(component, view, R.layout.dialog_confirm_collect_point);
  }
}
