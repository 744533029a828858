/*
 * Declares the binding type for the scan-printer list row, holding the row's icon and name views,
 * and offers static entry points that either inflate the item_rv_scan_printer layout or attach to
 * an existing view of it. Every inflate overload ends in ViewDataBinding.inflateInternal, and both
 * bind overloads end in ViewDataBinding.bind, each passing the layout id.
 */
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

public abstract class ItemRvScanPrinterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInterface;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already found by the subclass and are stored once; the fields are final, so a
   * binding never switches to other views.
   */
  protected ItemRvScanPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInterface, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInterface = ivInterface;
    this.tvName = tvName;
  }

  /**
   * Passes no parent, so the inflated row gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemRvScanPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters; with
   * true, the row is also added to it.
   */
  @NonNull
  public static ItemRvScanPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvScanPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_scan_printer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvScanPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_scan_printer, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  public static ItemRvScanPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvScanPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvScanPrinterBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_scan_printer);
  }
}
