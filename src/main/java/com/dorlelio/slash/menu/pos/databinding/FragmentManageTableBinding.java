/*
 * Exposes three views of the fragment_manage_table layout as typed final fields and offers static
 * factories that inflate that layout or attach to an existing view of it. The binding declares no
 * variables, so callers use it only to reach the views. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_manage_table.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.fragment_manage_table.
 */
public abstract class FragmentManageTableBinding extends ViewDataBinding {
  /**
   * Placeholder container from the layout, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout lnPlaceHolder;

  /**
   * List view from the layout; callers attach their own adapter, nothing here sets one.
   */
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Refresh container around the list; its listener is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses supply the located views in this order; the base class receives only the component,
   * root and observed-field count.
   */
  protected FragmentManageTableBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnPlaceHolder, RecyclerView rvOrder, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnPlaceHolder = lnPlaceHolder;
    this.rvOrder = rvOrder;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentManageTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTableBinding>inflateInternal(inflater, R.layout.fragment_manage_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentManageTableBinding>inflateInternal(inflater, R.layout.fragment_manage_table, null, false, component);
  }

  public static FragmentManageTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManageTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by layout id, so the view must come from fragment_manage_table for the cast to hold.
    return (FragmentManageTableBinding)bind(component, view, R.layout.fragment_manage_table);
  }
}
