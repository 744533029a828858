/*
 * Declares the binding type for the item_rv_loading layout, which exposes no view fields, and
 * supplies its static inflate and bind factories. Each non-deprecated factory adds
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the layout id to inflateInternal or bind, so callers get back the subclass the library maps to
 * this layout.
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

public abstract class ItemRvLoadingBinding extends ViewDataBinding {

    /**
     * Carries no views of its own; it only forwards the component, root and watched-field count to
     * the base class.
     */
    protected ItemRvLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true, the inflated view is also added to root.
     */
    @NonNull
    public static ItemRvLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the view is detached and has no parent layout parameters.
     */
    @NonNull
    public static ItemRvLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every factory that inflates ends here or in the two-argument form below, with the same
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ItemRvLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvLoadingBinding>inflateInternal(inflater, R.layout.item_rv_loading, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument form, with no parent and no attaching.
     */
    @NonNull
    @Deprecated
    public static ItemRvLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvLoadingBinding>inflateInternal(inflater, R.layout.item_rv_loading, null, false, component);
    }
    /**
     * Binds a view already inflated from item_rv_loading, using the default component.
     */
    public static ItemRvLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base-class result, which is chosen by the layout id given here.
     */
    @Deprecated
    public static ItemRvLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvLoadingBinding)bind(component, view, R.layout.item_rv_loading);
    }
}
