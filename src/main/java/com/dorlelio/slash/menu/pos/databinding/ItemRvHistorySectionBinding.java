/*
 * Declares the binding type for the item_rv_history_section layout, which exposes one date text
 * view, and supplies static factories for it. The plain inflate and bind overloads fetch the
 * default component from DataBindingUtil and pass it to the deprecated overloads. Those overloads
 * call inflateInternal or bind with the layout id. The library then returns the implementing
 * subclass, which locates the view.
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

public abstract class ItemRvHistorySectionBinding extends ViewDataBinding {

    /**
     * Assigned once, in the constructor, from the view the subclass found by its id; it is final,
     * so it is never reassigned.
     */
    @NonNull
    public final android.widget.TextView tvDate;

    /**
     * _localFieldCount tells the base class how many observable fields to watch; the subclass in
     * this package passes 0.
     */
    protected ItemRvHistorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it, the usual form for list rows.
     */
    @NonNull
    public static ItemRvHistorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so no parent layout parameters are applied to the inflated root.
     */
    @NonNull
    public static ItemRvHistorySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvHistorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvHistorySectionBinding>inflateInternal(inflater, R.layout.item_rv_history_section, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvHistorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvHistorySectionBinding>inflateInternal(inflater, R.layout.item_rv_history_section, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ItemRvHistorySectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the library choosing the binding class from the layout id passed here.
     */
    @Deprecated
    public static ItemRvHistorySectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvHistorySectionBinding)bind(component, view, R.layout.item_rv_history_section);
    }
}
