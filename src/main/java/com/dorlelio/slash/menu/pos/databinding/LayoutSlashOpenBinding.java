/*
 * Abstract binding type for the slash open layout that exposes its two frames, flOpen and flClose,
 * as public non-null fields. The constructor stores the frames passed by a subclass, and the
 * static methods inflate layout_slash_open or bind an existing view, using the default component
 * when none is given.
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

public abstract class LayoutSlashOpenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flClose;

    @NonNull
    public final android.widget.FrameLayout flOpen;

    /**
     * Takes the close frame before the open frame; a subclass must pass them in this order or the
     * two fields swap.
     */
    protected LayoutSlashOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flClose, android.widget.FrameLayout flOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flClose = flClose;
        this.flOpen = flOpen;
    }

    @NonNull
    public static LayoutSlashOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSlashOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSlashOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_slash_open under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<LayoutSlashOpenBinding>inflateInternal(inflater, R.layout.layout_slash_open, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutSlashOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSlashOpenBinding>inflateInternal(inflater, R.layout.layout_slash_open, null, false, component);
    }
    public static LayoutSlashOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSlashOpenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of layout_slash_open and casts the result to this type.
        return (LayoutSlashOpenBinding)bind(component, view, R.layout.layout_slash_open);
    }
}
