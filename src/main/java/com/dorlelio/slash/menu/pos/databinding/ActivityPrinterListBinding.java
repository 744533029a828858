/*
 * Holds the five views of the printer list layout and provides static factories to inflate that
 * layout or bind an existing tree of it. The two- and three-argument inflate overloads, and
 * bind(View), pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand R.layout.activity_printer_list to inflateInternal or to the base bind. The
 * subclass finds the views and passes them to the protected constructor, which stores them in
 * final fields.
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
 * Binding for R.layout.activity_printer_list.
 */
public abstract class ActivityPrinterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPrinter;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameters come in the order the subclass passes its slots. _localFieldCount is forwarded
   * unchanged to size the base class's table of observed fields.
   */
  protected ActivityPrinterListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddPrinter, ImageView btnBack, LinearLayout emptyList, RecyclerView rvPrinter, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPrinter = btnAddPrinter;
    this.btnBack = btnBack;
    this.emptyList = emptyList;
    this.rvPrinter = rvPrinter;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterListBinding>inflateInternal(inflater, R.layout.activity_printer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityPrinterListBinding>inflateInternal(inflater, R.layout.activity_printer_list, null, false, component);
  }

  /**
   * bind wraps a view tree that is already inflated instead of creating a new one.
   */
  public static ActivityPrinterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_printer_list. A view from another layout
    // would give a different binding type.
    return (ActivityPrinterListBinding)bind(component, view, R.layout.activity_printer_list);
  }
}
