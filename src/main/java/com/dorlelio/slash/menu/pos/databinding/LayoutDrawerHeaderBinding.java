package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.layout_drawer_header, the header of the main drawer: the branch logo, the
 * shop name and the branch name.
 */
public abstract class LayoutDrawerHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Arguments are in alphabetical order of field name. The subclass passes bindings[3] as
   * tvBranchName and bindings[2] as tvShopName, because tv_shop_name comes before tv_branch_name
   * in slot order.
   */
  protected LayoutDrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvBranchName, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvBranchName = tvBranchName;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There are no variables, so callers set the logo, shop name and branch name on the views
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @NonNull
  @Deprecated
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawerHeaderBinding>inflateInternal(inflater, R.layout.layout_drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @NonNull
  @Deprecated
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawerHeaderBinding>inflateInternal(inflater, R.layout.layout_drawer_header, null, false, component);
  }

  public static LayoutDrawerHeaderBinding bind(@NonNull View view) {
    // view must be the root of layout_drawer_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  public static LayoutDrawerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrawerHeaderBinding)bind(component, view, R.layout.layout_drawer_header);
  }
}
