/*
 * Declares the binding type for the item_rv_menu_catagory_sub layout, exposing a single name text
 * view. Construction only stores that view, which the subclass finds by id. The plain inflate and
 * bind methods add the default component from DataBindingUtil and forward to deprecated overloads,
 * which pass this layout id to the library so it returns the matching subclass.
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

public abstract class ItemRvMenuCatagorySubBinding extends ViewDataBinding {

    /**
     * The name label, assigned once from the subclass's slot 1 and never null.
     */
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * _localFieldCount is forwarded to the base class as the number of watched observable fields.
     */
    protected ItemRvMenuCatagorySubBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * With attachToRoot false, root provides layout parameters only.
     */
    @NonNull
    public static ItemRvMenuCatagorySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent layout parameters.
     */
    @NonNull
    public static ItemRvMenuCatagorySubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Central inflation path for this layout, alongside the two-argument form below.
     */
    @NonNull
    @Deprecated
    public static ItemRvMenuCatagorySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvMenuCatagorySubBinding>inflateInternal(inflater, R.layout.item_rv_menu_catagory_sub, root, attachToRoot, component);
    }
    /**
     * Same as above with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemRvMenuCatagorySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvMenuCatagorySubBinding>inflateInternal(inflater, R.layout.item_rv_menu_catagory_sub, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, with the default component.
     */
    public static ItemRvMenuCatagorySubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library's choice of class by layout id is what makes this cast hold.
     */
    @Deprecated
    public static ItemRvMenuCatagorySubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvMenuCatagorySubBinding)bind(component, view, R.layout.item_rv_menu_catagory_sub);
    }
}
