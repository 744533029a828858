/*
 * Exposes the printer-row layout's image and two text views as public final fields, with static
 * inflate and bind factories over item_rv_printer. It declares no bindable variables, so callers
 * fill in the views directly.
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

public abstract class ItemRvPrinterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgDefaultPrinter;
    @NonNull
    public final android.widget.TextView tvPrinter;
    @NonNull
    public final android.widget.TextView tvPrinterCategory;

    /**
     * Stores the three view references. The order of the parameters must match what the subclass
     * passes in.
     */
    protected ItemRvPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgDefaultPrinter, android.widget.TextView tvPrinter, android.widget.TextView tvPrinterCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDefaultPrinter = imgDefaultPrinter;
        this.tvPrinter = tvPrinter;
        this.tvPrinterCategory = tvPrinterCategory;
    }

    @NonNull
    public static ItemRvPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_rv_printer and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemRvPrinterBinding>inflateInternal(inflater, R.layout.item_rv_printer, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvPrinterBinding>inflateInternal(inflater, R.layout.item_rv_printer, null, false, component);
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    public static ItemRvPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvPrinterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_rv_printer, and the result is cast to this type.
        return (ItemRvPrinterBinding)bind(component, view, R.layout.item_rv_printer);
    }
}
