/*
 * Declares the binding type for the item_rv_opending_date_1 layout, exposing a day text view and a
 * time text view. The constructor stores both from the subclass's mapped slots, day first and time
 * second. The plain inflate and bind factories add DataBindingUtil's default component and forward
 * to deprecated overloads. Those give this layout id to inflateInternal or bind, so callers get
 * back the subclass the library maps to it.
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

public abstract class ItemRvOpendingDate1Binding extends ViewDataBinding {

    /**
     * Final and non-null, like tvTime; both are set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The two views are taken in the order day, then time, and must be passed in that order.
     */
    protected ItemRvOpendingDate1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDay, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvTime = tvTime;
    }

    /**
     * attachToRoot false leaves the view detached but sized by root's layout parameters.
     */
    @NonNull
    public static ItemRvOpendingDate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ItemRvOpendingDate1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflation path reaches inflateInternal with item_rv_opending_date_1, here or in the
     * overload below.
     */
    @NonNull
    @Deprecated
    public static ItemRvOpendingDate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvOpendingDate1Binding>inflateInternal(inflater, R.layout.item_rv_opending_date_1, root, attachToRoot, component);
    }
    /**
     * Shortcut for a null root with attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ItemRvOpendingDate1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvOpendingDate1Binding>inflateInternal(inflater, R.layout.item_rv_opending_date_1, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ItemRvOpendingDate1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the library's result, whose class is chosen from the layout id passed here.
     */
    @Deprecated
    public static ItemRvOpendingDate1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvOpendingDate1Binding)bind(component, view, R.layout.item_rv_opending_date_1);
    }
}
