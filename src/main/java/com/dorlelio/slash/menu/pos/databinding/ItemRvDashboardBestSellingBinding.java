/*
 * Holds the key and value text views of the item_rv_dashboard_best_selling row and provides static
 * factories that inflate that layout or wrap an inflated view. The fields are fixed once in the
 * protected constructor, which the concrete subclass calls. No variables are declared, so content
 * is set on the two views directly. Inflation goes through ViewDataBinding.inflateInternal with
 * the layout id and binding through the base bind, so the data binding mapper selects the returned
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

public abstract class ItemRvDashboardBestSellingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvKey;

    @NonNull
    public final android.widget.TextView tvValue;

    protected ItemRvDashboardBestSellingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvKey, android.widget.TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemRvDashboardBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvDashboardBestSellingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvDashboardBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvDashboardBestSellingBinding>inflateInternal(inflater, R.layout.item_rv_dashboard_best_selling, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvDashboardBestSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root's layout_ attributes are dropped.
        return ViewDataBinding.<ItemRvDashboardBestSellingBinding>inflateInternal(inflater, R.layout.item_rv_dashboard_best_selling, null, false, component);
    }
    public static ItemRvDashboardBestSellingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvDashboardBestSellingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_rv_dashboard_best_selling.
        return (ItemRvDashboardBestSellingBinding)bind(component, view, R.layout.item_rv_dashboard_best_selling);
    }
}
