/*
 * Exposes the five text views of the item_rv_redeem_history layout as public final fields. It
 * declares no bindable variables, so callers write to the views themselves. The static inflate
 * factories create the view, and the bind factories wrap one that already exists. The shorter
 * overloads use DataBindingUtil's default component.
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

public abstract class ItemRvRedeemHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvDealName;
    @NonNull
    public final android.widget.TextView tvDealValue;
    @NonNull
    public final android.widget.TextView tvPathner;
    @NonNull
    public final android.widget.TextView tvUsedDate;

    /**
     * Only stores the five view references. _localFieldCount goes to ViewDataBinding.
     */
    protected ItemRvRedeemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCode, android.widget.TextView tvDealName, android.widget.TextView tvDealValue, android.widget.TextView tvPathner, android.widget.TextView tvUsedDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCode = tvCode;
        this.tvDealName = tvDealName;
        this.tvDealValue = tvDealValue;
        this.tvPathner = tvPathner;
        this.tvUsedDate = tvUsedDate;
    }

    @NonNull
    public static ItemRvRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_rv_redeem_history and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemRvRedeemHistoryBinding>inflateInternal(inflater, R.layout.item_rv_redeem_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment. The caller places the returned root view.
        return ViewDataBinding.<ItemRvRedeemHistoryBinding>inflateInternal(inflater, R.layout.item_rv_redeem_history, null, false, component);
    }
    public static ItemRvRedeemHistoryBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_rv_redeem_history, and the result is cast to
        // this type.
        return (ItemRvRedeemHistoryBinding)bind(component, view, R.layout.item_rv_redeem_history);
    }
}
