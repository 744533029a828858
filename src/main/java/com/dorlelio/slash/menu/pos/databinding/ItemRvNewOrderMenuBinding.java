/*
 * Exposes four views of the item_rv_new_order_menu layout: a root LinearLayout, a nested
 * RecyclerView and two TextViews. Each static inflate overload has ViewDataBinding inflate that
 * layout and casts the binding it returns. The bind overloads wrap an already inflated tree. The
 * overloads without a component add DataBindingUtil's default component before delegating.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.slash.menu.pos.R;

public abstract class ItemRvNewOrderMenuBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQty;

    /**
     * The subclass passes the views by role rather than by slot, so each argument must be placed
     * to match its parameter name.
     */
    protected ItemRvNewOrderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rlRoot, RecyclerView rvOption, TextView tvName, TextView tvQty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
        this.rvOption = rvOption;
        this.tvName = tvName;
        this.tvQty = tvQty;
    }

    @NonNull
    public static ItemRvNewOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvNewOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the inflated view its layout params while attachToRoot false keeps
        // it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvNewOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because R.layout.item_rv_new_order_menu maps to this binding class.
        return (ItemRvNewOrderMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_order_menu, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRvNewOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRvNewOrderMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_order_menu, null, false, component);
    }

    public static ItemRvNewOrderMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvNewOrderMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given item_rv_new_order_menu root and returns it as this
        // type.
        return (ItemRvNewOrderMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_new_order_menu);
    }
}
