/*
 * Exposes the four text views of the item_rv_collect_point_history row as public final fields and
 * provides static factories to inflate that layout or bind an inflated one. The fields are
 * assigned once in the protected constructor, which the concrete subclass calls with views taken
 * from the layout. No variables are declared, so any text must be set on these views directly.
 * Inflate and bind end in ViewDataBinding.inflateInternal and the base bind with the layout id, so
 * the data binding mapper picks the concrete subclass.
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

public abstract class ItemRvCollectPointHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvCode;

    @NonNull
    public final android.widget.TextView tvPoint;

    @NonNull
    public final android.widget.TextView tvUsedDate;

    /**
     * Parameters come in field-name order, with tvAmount first, rather than in layout order. All
     * four are TextViews, so a caller that swaps two gets no error, only text in the wrong view.
     */
    protected ItemRvCollectPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvCode, android.widget.TextView tvPoint, android.widget.TextView tvUsedDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvCode = tvCode;
        this.tvPoint = tvPoint;
        this.tvUsedDate = tvUsedDate;
    }

    @NonNull
    public static ItemRvCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, and the deprecated four-argument form does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvCollectPointHistoryBinding>inflateInternal(inflater, R.layout.item_rv_collect_point_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvCollectPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvCollectPointHistoryBinding>inflateInternal(inflater, R.layout.item_rv_collect_point_history, null, false, component);
    }
    public static ItemRvCollectPointHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvCollectPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvCollectPointHistoryBinding)bind(component, view, R.layout.item_rv_collect_point_history);
    }
}
