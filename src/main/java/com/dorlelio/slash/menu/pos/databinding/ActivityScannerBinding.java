/*
 * Holds the close icon and the zxing DecoratedBarcodeView of the scanner layout, and provides
 * static factories to inflate or bind activity_scanner. The overloads without a component use
 * DataBindingUtil's default one. The others call inflateInternal or the base bind with
 * R.layout.activity_scanner. The subclass finds both views and passes them to the protected
 * constructor.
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
 * Binding for R.layout.activity_scanner: the barcode scanner view and its close icon. No variables.
 */
public abstract class ActivityScannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner;

    /**
     * The subclass passes 0 for _localFieldCount because the layout observes nothing. The two
     * views are stored as final fields.
     */
    protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.journeyapps.barcodescanner.DecoratedBarcodeView zxingBarcodeScanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
    }
    /**
     * Wraps a scanner view tree that is already inflated instead of creating a new one.
     */
    public static ActivityScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of activity_scanner.
        return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
    }
}
