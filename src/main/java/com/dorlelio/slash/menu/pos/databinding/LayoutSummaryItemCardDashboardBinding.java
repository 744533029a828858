/*
 * Abstract binding for the summary item card layout: it holds final references to three text views
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_summary_item_card_dashboard. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). LayoutSummaryItemCardDashboardBindingImpl looks the views
 * up and hands them to the protected constructor.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class LayoutSummaryItemCardDashboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBathSymbol;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable local fields;
     * LayoutSummaryItemCardDashboardBindingImpl passes 0. The three views are final, so they stay
     * the same for the binding's whole life.
     */
    protected LayoutSummaryItemCardDashboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvBathSymbol, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBathSymbol = tvBathSymbol;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static LayoutSummaryItemCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // Fills in the default component, so this behaves like the four-argument overload called
        // with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSummaryItemCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object component) {
        // Standard LayoutInflater rules apply: with attachToRoot true the inflated view is added
        // to root, and with false a non-null root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_summary_item_card_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSummaryItemCardDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSummaryItemCardDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // With a null parent and false, the returned root is not attached and gets no parent
        // layout params; the caller has to add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_summary_item_card_dashboard, null, false, component);
    }

    public static LayoutSummaryItemCardDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSummaryItemCardDashboardBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // The view must come from this same layout; the cast fails with ClassCastException if a
        // binding of another type comes back.
        return (LayoutSummaryItemCardDashboardBinding)ViewDataBinding.bind(component, view, R.layout.layout_summary_item_card_dashboard);
    }
}
