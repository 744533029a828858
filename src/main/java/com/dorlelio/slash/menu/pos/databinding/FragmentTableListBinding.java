/*
 * Declares the typed handle for the table list layout. It exposes a swipe-to-refresh container, a
 * RecyclerView and a placeholder LinearLayout as final fields. The static inflate overloads build
 * a new view tree from fragment_table_list, while bind attaches to a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil's default component, and
 * FragmentTableListBindingImpl supplies the found views.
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

public abstract class FragmentTableListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnPlaceHolder;

  @NonNull
  public final RecyclerView rvTables;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The three views arrive already found. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentTableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnPlaceHolder, RecyclerView rvTables, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnPlaceHolder = lnPlaceHolder;
    this.rvTables = rvTables;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_table_list, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static FragmentTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_table_list, null, false, component);  }

  /**
   * The view must be the root of a tree inflated from fragment_table_list. The result is cast to
   * this type.
   */
  public static FragmentTableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTableListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTableListBinding)bind(component, view, R.layout.fragment_table_list);  }
}
