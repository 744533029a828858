/*
 * Declares the collect-point history binding type, holding nine views as public final fields
 * assigned once by the protected constructor: icons, date and summary text views, a placeholder
 * layout, and the list inside its swipe-refresh container. The static inflate and bind factories
 * resolve R.layout.fragment_collect_point_history through ViewDataBinding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.fragment_collect_point_history.
 */
public abstract class FragmentCollectPointHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final LinearLayout lnPlaceHolder;

  @NonNull
  public final RecyclerView rvCollectPoint;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTotalSummary;

  @NonNull
  public final TextView tvUpdateAt;

  /**
   * The implementation's super call must supply the views in this parameter order. Three
   * ImageViews and three TextViews share types, so two swapped arguments of the same type would
   * compile and run but store the wrong view in a field.
   */
  protected FragmentCollectPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCalendar, ImageView ivPrint, ImageView ivSelectDate, LinearLayout lnPlaceHolder, RecyclerView rvCollectPoint, SwipeRefreshLayout swipeRefresh, TextView tvSelectDate, TextView tvTotalSummary, TextView tvUpdateAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.ivPrint = ivPrint;
    this.ivSelectDate = ivSelectDate;
    this.lnPlaceHolder = lnPlaceHolder;
    this.rvCollectPoint = rvCollectPoint;
    this.swipeRefresh = swipeRefresh;
    this.tvSelectDate = tvSelectDate;
    this.tvTotalSummary = tvTotalSummary;
    this.tvUpdateAt = tvUpdateAt;
  }

  @NonNull
  public static FragmentCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentCollectPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_collect_point_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<FragmentCollectPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_collect_point_history, null, false, component);
  }

  public static FragmentCollectPointHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_collect_point_history layout.
    return (FragmentCollectPointHistoryBinding)bind(component, view, R.layout.fragment_collect_point_history);
  }
}
