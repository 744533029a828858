/*
 * Abstract binding type for the slash toolbar layout, exposing its back icon and toolbar name text
 * as public non-null fields. The constructor stores the two views a subclass passes in, and the
 * static methods inflate layout_slash_toolbar or bind an existing view of it, falling back to the
 * default component from DataBindingUtil.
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

public abstract class LayoutSlashToolbarBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvToolbarName;

    /**
     * Back icon first, then the name text; a subclass must pass the views in this order.
     */
    protected LayoutSlashToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvToolbarName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvToolbarName = tvToolbarName;
    }

    @NonNull
    public static LayoutSlashToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSlashToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSlashToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSlashToolbarBinding>inflateInternal(inflater, R.layout.layout_slash_toolbar, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutSlashToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.<LayoutSlashToolbarBinding>inflateInternal(inflater, R.layout.layout_slash_toolbar, null, false, component);
    }
    public static LayoutSlashToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSlashToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of layout_slash_toolbar and casts the result to this type.
        return (LayoutSlashToolbarBinding)bind(component, view, R.layout.layout_slash_toolbar);
    }
}
