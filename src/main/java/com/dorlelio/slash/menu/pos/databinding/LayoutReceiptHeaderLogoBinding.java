/*
 * Exposes the logo image and the enclosing LinearLayout of the receipt header logo layout, and
 * creates the binding by inflating the layout or wrapping an existing view. Both fields are final
 * and set once through the constructor, and no variables are declared. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.layout_receipt_header_logo, using
 * DataBindingUtil's default component when none is given.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class LayoutReceiptHeaderLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  /**
   * This field is a LinearLayout and is separate from the root parameter of the inflate methods,
   * which is the optional parent ViewGroup.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Arguments go straight to the fields of the same name, so a subclass must pass the logo before
   * the layout.
   */
  protected LayoutReceiptHeaderLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLogo, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.root = root;
  }

  /**
   * Here root is the optional parent; the inflated view is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static LayoutReceiptHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReceiptHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptHeaderLogoBinding>inflateInternal(inflater, R.layout.layout_receipt_header_logo, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the caller must place the returned root view.
   */
  @NonNull
  public static LayoutReceiptHeaderLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReceiptHeaderLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptHeaderLogoBinding>inflateInternal(inflater, R.layout.layout_receipt_header_logo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutReceiptHeaderLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReceiptHeaderLogoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReceiptHeaderLogoBinding)bind(component, view, R.layout.layout_receipt_header_logo);
  }
}
