/*
 * Gives a typed handle to the shop-rate layout, which exposes no views or variables beyond the
 * root. The inflate overloads without a component fill in DataBindingUtil's default one. They
 * forward to the overloads that call ViewDataBinding.inflateInternal with
 * R.layout.activity_shop_rate. bind does the same for a view that is already inflated.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.activity_shop_rate.
 */
public abstract class ActivityShopRateBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because no views are stored at this level.
   */
  protected ActivityShopRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShopRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object; it is passed on unchanged to inflateInternal.
    return ViewDataBinding.<ActivityShopRateBinding>inflateInternal(inflater, R.layout.activity_shop_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree the caller must attach.
    return ViewDataBinding.<ActivityShopRateBinding>inflateInternal(inflater, R.layout.activity_shop_rate, null, false, component);
  }

  public static ActivityShopRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing tree rather than inflating one; the view should be the root of
    // activity_shop_rate.
    return (ActivityShopRateBinding)bind(component, view, R.layout.activity_shop_rate);
  }
}
