/*
 * Gives typed access to the option-name and price text views of item_rv_option_menu. There are two
 * ways to get a binding: inflating a new view from the layout, or wrapping an existing view
 * through bind. The non-deprecated overloads add the default component from DataBindingUtil and
 * delegate to the deprecated ones, which hand the layout id to ViewDataBinding. A concrete
 * subclass fills the two fields through the protected constructor.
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

public abstract class ItemRvOptionMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvOptionName;

    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Both views are set once here. The local field count is passed on to ViewDataBinding
     * unchanged.
     */
    protected ItemRvOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOptionName, android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOptionName = tvOptionName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemRvOptionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the view gets that parent's layout params but is
        // left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a container are not applied and the
        // caller adds the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvOptionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.item_rv_option_menu is what selects the layout that inflateInternal inflates.
        return ViewDataBinding.<ItemRvOptionMenuBinding>inflateInternal(inflater, R.layout.item_rv_option_menu, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvOptionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvOptionMenuBinding>inflateInternal(inflater, R.layout.item_rv_option_menu, null, false, component);
    }
    public static ItemRvOptionMenuBinding bind(@NonNull View view) {
        // For a view already inflated from item_rv_option_menu; no new inflation happens.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library pick the binding class to build, and the result
        // is cast to this type.
        return (ItemRvOptionMenuBinding)bind(component, view, R.layout.item_rv_option_menu);
    }
}
