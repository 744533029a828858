/*
 * Declares the binding for a store-tag row exposing one text view, with static helpers that
 * inflate the item_rv_store_tag layout or wrap a view already built from it. The two-argument and
 * one-argument forms fill in DataBindingUtil's default component and forward to the deprecated
 * forms, which call ViewDataBinding to do the work.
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

public abstract class ItemRvStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStoreTag;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ItemRvStoreTagBindingImpl passes 0.
   */
  protected ItemRvStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStoreTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStoreTag = tvStoreTag;
  }

  @NonNull
  public static ItemRvStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_store_tag, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemRvStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_store_tag, null, false, component);
  }

  public static ItemRvStoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view is expected to come from
   * item_rv_store_tag.
   */
  @Deprecated
  public static ItemRvStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvStoreTagBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_store_tag);
  }
}
