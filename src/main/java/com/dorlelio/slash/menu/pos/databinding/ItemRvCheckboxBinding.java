/*
 * Holds the single check box of the item_rv_checkbox row and provides static factories that
 * inflate that layout or wrap an inflated view. Every factory routes through
 * ViewDataBinding.inflateInternal or the base bind with the layout id. The returned instance is
 * therefore the concrete subclass that the data binding mapper picks.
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

/**
 * Binding for R.layout.item_rv_checkbox: one labelled check box per row. No variables.
 */
public abstract class ItemRvCheckboxBinding extends ViewDataBinding {

    /**
     * No variable drives this view, so its label and checked state must be set on it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;

    protected ItemRvCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    @NonNull
    public static ItemRvCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent as root with attachToRoot false resolves the root's layout_
        // attributes against it without adding the view. Passing true adds the view to root at
        // once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRvCheckboxBinding>inflateInternal(inflater, R.layout.item_rv_checkbox, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvCheckboxBinding>inflateInternal(inflater, R.layout.item_rv_checkbox, null, false, component);
    }
    public static ItemRvCheckboxBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent, which is null unless a default component was
        // installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRvCheckboxBinding)bind(component, view, R.layout.item_rv_checkbox);
    }
}
