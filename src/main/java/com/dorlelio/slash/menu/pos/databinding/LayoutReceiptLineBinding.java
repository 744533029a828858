/*
 * Abstract binding type for the receipt line layout, declaring no view fields and no variables.
 * Its static methods inflate layout_receipt_line or bind an existing view, and the overloads
 * without a component pass the default component from DataBindingUtil.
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

public abstract class LayoutReceiptLineBinding extends ViewDataBinding {

    protected LayoutReceiptLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutReceiptLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutReceiptLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutReceiptLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutReceiptLineBinding>inflateInternal(inflater, R.layout.layout_receipt_line, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutReceiptLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container itself.
        return ViewDataBinding.<LayoutReceiptLineBinding>inflateInternal(inflater, R.layout.layout_receipt_line, null, false, component);
    }
    public static LayoutReceiptLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutReceiptLineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against layout_receipt_line and casts the result to this type.
        return (LayoutReceiptLineBinding)bind(component, view, R.layout.layout_receipt_line);
    }
}
