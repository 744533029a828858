/*
 * Declares the scan-printer dialog binding type, holding the IP-address button, the printer list
 * and the swipe-refresh container as public final fields set once by the protected constructor.
 * The static inflate and bind factories resolve R.layout.dialog_scan_printer through
 * ViewDataBinding. When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.dialog_scan_printer.
 */
public abstract class DialogScanPrinterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnIPAddress;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Subclasses must pass the views in this order: button, list, refresh layout. Each argument is
   * cast to the matching type, so a wrong order fails at construction. The fields are final and
   * cannot be replaced afterwards.
   */
  protected DialogScanPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnIPAddress, RecyclerView rvPrinter, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIPAddress = btnIPAddress;
    this.rvPrinter = rvPrinter;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static DialogScanPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<DialogScanPrinterBinding>inflateInternal(inflater, R.layout.dialog_scan_printer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<DialogScanPrinterBinding>inflateInternal(inflater, R.layout.dialog_scan_printer, null, false, component);
  }

  public static DialogScanPrinterBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_scan_printer layout.
    return (DialogScanPrinterBinding)bind(component, view, R.layout.dialog_scan_printer);
  }
}
