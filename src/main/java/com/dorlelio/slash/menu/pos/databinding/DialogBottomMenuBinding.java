/*
 * Exposes four views of the dialog_bottom_menu layout, three TextViews and a MaterialCardView, as
 * typed fields, plus static factories to obtain them. Inflating or binding is delegated to
 * ViewDataBinding with this layout id, which builds the concrete subclass. That subclass supplies
 * the views to the protected constructor, and the no-component overloads forward DataBindingUtil's
 * default component.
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
import com.google.android.material.card.MaterialCardView;

public abstract class DialogBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelInvoice;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final MaterialCardView cvCancel;

  @NonNull
  public final TextView tvBillNo;

  /**
   * Each view is stored once in a final field marked NonNull, so the subclass must pass non-null
   * views in this parameter order.
   */
  protected DialogBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelInvoice, TextView btnComplete, MaterialCardView cvCancel, TextView tvBillNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelInvoice = btnCancelInvoice;
    this.btnComplete = btnComplete;
    this.cvCancel = cvCancel;
    this.tvBillNo = tvBillNo;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true. Root may be null, in
    // which case nothing is attached.
    return (DialogBottomMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent-derived layout params until the
    // caller places it.
    return (DialogBottomMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_menu, null, false, component);
  }

  public static DialogBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_bottom_menu.
    return (DialogBottomMenuBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bottom_menu);
  }
}
