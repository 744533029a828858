/*
 * Declares the binding type for the item_rv_menu_catagory layout, exposing one RecyclerView field.
 * The field is filled from the subclass's mapped slot. As in the other binding types, the plain
 * factories add DataBindingUtil's default component and forward to deprecated overloads. Those
 * call inflateInternal or bind with this layout id, and the library answers with the matching
 * subclass.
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

public abstract class ItemRvMenuCatagoryBinding extends ViewDataBinding {

    /**
     * The nested list view, set once in the constructor and never null afterwards.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCategory;

    /**
     * Receives the RecyclerView that the subclass found by id and stores it in rvCategory.
     */
    protected ItemRvMenuCatagoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
    }

    /**
     * Passing a parent with attachToRoot false gives the root the parent's layout parameters
     * without adding it.
     */
    @NonNull
    public static ItemRvMenuCatagoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent, so the root is created with no parent layout parameters.
     */
    @NonNull
    public static ItemRvMenuCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflation paths reach inflateInternal with item_rv_menu_catagory, here or in the
     * overload below.
     */
    @NonNull
    @Deprecated
    public static ItemRvMenuCatagoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvMenuCatagoryBinding>inflateInternal(inflater, R.layout.item_rv_menu_catagory, root, attachToRoot, component);
    }
    /**
     * Equivalent to the four-argument form with null root and false.
     */
    @NonNull
    @Deprecated
    public static ItemRvMenuCatagoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvMenuCatagoryBinding>inflateInternal(inflater, R.layout.item_rv_menu_catagory, null, false, component);
    }
    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static ItemRvMenuCatagoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is valid because the library picks the class from the layout id.
     */
    @Deprecated
    public static ItemRvMenuCatagoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvMenuCatagoryBinding)bind(component, view, R.layout.item_rv_menu_catagory);
    }
}
