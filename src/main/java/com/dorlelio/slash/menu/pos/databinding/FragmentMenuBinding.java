/*
 * Exposes five views of the fragment_menu layout as typed final fields and offers static factories
 * that inflate that layout or attach to an existing view of it. No bindable variables are
 * declared, so the object serves only as typed access to the search field, scanner image,
 * placeholder, list and refresh container. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_menu.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.fragment_menu.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * Search text input, assigned once in the constructor.
   */
  @NonNull
  public final EditText edtSearch;

  /**
   * Image view from the layout; any click handling is set by the caller.
   */
  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final LinearLayout lnPlaceHolder;

  /**
   * List view; adapter and layout manager come from the caller.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses pass the views in this order; the base class keeps only component, root and
   * observed-field count.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtSearch, ImageView ivScanner, LinearLayout lnPlaceHolder, RecyclerView rvMenu, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivScanner = ivScanner;
    this.lnPlaceHolder = lnPlaceHolder;
    this.rvMenu = rvMenu;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid only for a view inflated from fragment_menu.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
