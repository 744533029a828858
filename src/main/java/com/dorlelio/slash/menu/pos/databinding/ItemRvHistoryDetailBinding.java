/*
 * Holds the bill-count, table, time and total text views of the item_rv_history_detail row and
 * provides static factories that inflate that layout or wrap an inflated view. The protected
 * constructor fixes the views once and takes them in field-name order. All four are TextViews, so
 * a subclass that swapped two would get no error, only text in the wrong place. No variables are
 * declared, so text is set on these fields directly, and every factory ends in
 * ViewDataBinding.inflateInternal or the base bind with the layout id.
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

public abstract class ItemRvHistoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBillCount;

    @NonNull
    public final android.widget.TextView tvTable;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTotal;

    protected ItemRvHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvBillCount, android.widget.TextView tvTable, android.widget.TextView tvTime, android.widget.TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBillCount = tvBillCount;
        this.tvTable = tvTable;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ItemRvHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root at once. With false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<ItemRvHistoryDetailBinding>inflateInternal(inflater, R.layout.item_rv_history_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvHistoryDetailBinding>inflateInternal(inflater, R.layout.item_rv_history_detail, null, false, component);
    }
    public static ItemRvHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvHistoryDetailBinding)bind(component, view, R.layout.item_rv_history_detail);
    }
}
