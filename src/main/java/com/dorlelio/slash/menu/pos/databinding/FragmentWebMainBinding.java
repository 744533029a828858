/*
 * Binding for the fragment_web_main layout, exposing its WebView and an isLoading variable. The
 * static inflate and bind methods resolve the layout through ViewDataBinding and return the
 * concrete subclass, which implements setIsLoading. The getter here only returns mIsLoading as
 * last stored, or null before any set. Each factory overload without a component delegates with
 * DataBindingUtil's default one.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class FragmentWebMainBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view tree the subclass mapped.
     */
    @NonNull
    public final android.webkit.WebView webview;

    @Bindable
    protected java.lang.Boolean mIsLoading;

    protected FragmentWebMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static FragmentWebMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the view tree from fragment_web_main and returns the binding registered for that
        // layout id.
        return ViewDataBinding.<FragmentWebMainBinding>inflateInternal(inflater, R.layout.fragment_web_main, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentWebMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: there is no parent and no attach, so the caller places the root.
        return ViewDataBinding.<FragmentWebMainBinding>inflateInternal(inflater, R.layout.fragment_web_main, null, false, component);
    }
    public static FragmentWebMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a fragment_web_main tree, or the cast to this type cannot
        // hold.
        return (FragmentWebMainBinding)bind(component, view, R.layout.fragment_web_main);
    }
}
