/*
 * Holds every view of the order-detail menu row layout as public final fields, typed and non-null,
 * so callers never look views up by id. The static inflate methods build the binding from the
 * item_rv_order_detail_menu layout. The bind methods wrap a view that is already inflated. The
 * two-argument forms pass the default binding component. This class declares no data variables, so
 * callers fill in text, checks and the option list themselves through these fields.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses supply the concrete view instances through the protected constructor and handle the
 * binding lifecycle.
 */
public abstract class ItemRvOrderDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatCheckBox checkboxSendOrCancel;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final LinearLayout lbPrice;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each view arrives already cast by the subclass. A mismatch in argument order would put a view
   * in the wrong field without any error, as long as the types match.
   */
  protected ItemRvOrderDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, AppCompatCheckBox checkboxSendOrCancel,
      MaterialCardView cvStatus, LinearLayout lbPrice, RelativeLayout rlRoot, RecyclerView rvOption,
      TextView tvDetail, TextView tvMenuName, TextView tvPrice, TextView tvQty, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxSendOrCancel = checkboxSendOrCancel;
    this.cvStatus = cvStatus;
    this.lbPrice = lbPrice;
    this.rlRoot = rlRoot;
    this.rvOption = rvOption;
    this.tvDetail = tvDetail;
    this.tvMenuName = tvMenuName;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemRvOrderDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component; the inflated view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvOrderDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root at once. RecyclerView items
    // usually pass false and let the adapter attach the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with the item_rv_order_detail_menu layout id, so
    // the returned binding matches this class.
    return ViewDataBinding.<ItemRvOrderDetailMenuBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without parent layout params.
    return ViewDataBinding.<ItemRvOrderDetailMenuBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_menu, null, false, component);
  }

  public static ItemRvOrderDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvOrderDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rv_order_detail_menu. A view from another
    // layout would not give this binding type.
    return (ItemRvOrderDetailMenuBinding)bind(component, view, R.layout.item_rv_order_detail_menu);
  }
}
