/*
 * Gives typed access to five views of the item_rv_new_order_section layout: a LinearLayout and
 * four TextViews. Each static inflate overload passes that layout id to
 * ViewDataBinding.inflateInternal and casts the binding it builds. The bind overloads do the same
 * for an existing view tree. The overloads that take no component fill in DataBindingUtil's
 * default component and forward to the deprecated ones.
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

import com.dorlelio.slash.menu.pos.R;

/**
 * Defines the fields and factory methods; a subclass finds the views and hands them to the
 * constructor.
 */
public abstract class ItemRvNewOrderSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnTable;
    @NonNull
    public final TextView tvBillNo;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTable;
    @NonNull
    public final TextView tvTime;

    /**
     * The five views are stored exactly as passed, so each must be the view matching its parameter
     * name.
     */
    protected ItemRvNewOrderSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout lnTable, TextView tvBillNo, TextView tvCount,
            TextView tvTable, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnTable = lnTable;
        this.tvBillNo = tvBillNo;
        this.tvCount = tvCount;
        this.tvTable = tvTable;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemRvNewOrderSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the section item with no parent, which leaves it detached and without parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvNewOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Here the root only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvNewOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding resolving R.layout.item_rv_new_order_section to this
        // binding class.
        return (ItemRvNewOrderSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_order_section, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRvNewOrderSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload hard-codes a null parent and attachToRoot false.
        return (ItemRvNewOrderSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_order_section, null, false, component);
    }

    public static ItemRvNewOrderSectionBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_rv_new_order_section tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvNewOrderSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class finds the binding for this layout id, and this method casts it to the
        // section binding type.
        return (ItemRvNewOrderSectionBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_new_order_section);
    }
}
