/*
 * Declares the binding for a table-list row, exposing a container and three text views for table,
 * table-and-zone and status, plus static inflate and bind helpers tied to the item_rv_table_list
 * layout. Callers either inflate a new row, optionally into a parent, or bind an existing row
 * view; each path ends in a ViewDataBinding call that yields the concrete binding.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class ItemRvTableListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnTable;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView tvTableAndZone;

  /**
   * Parameter order is lnTable, tvStatus, tvTable, tvTableAndZone; ItemRvTableListBindingImpl
   * passes slots 1, 4, 2, 3 to match it.
   */
  protected ItemRvTableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnTable, TextView tvStatus, TextView tvTable, TextView tvTableAndZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnTable = lnTable;
    this.tvStatus = tvStatus;
    this.tvTable = tvTable;
    this.tvTableAndZone = tvTableAndZone;
  }

  /**
   * Short form for inflating without a parent: it adds the default component and forwards to the
   * two-argument form.
   */
  @NonNull
  public static ItemRvTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_table_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_table_list, null, false, component);
  }

  /**
   * Binds an existing view inflated from item_rv_table_list, using the default component.
   */
  public static ItemRvTableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvTableListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvTableListBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_table_list);
  }
}
