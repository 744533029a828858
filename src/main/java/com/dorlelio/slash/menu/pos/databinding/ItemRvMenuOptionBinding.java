/*
 * Binds the item_rv_menu_option layout to three typed views: a root LinearLayout, a SwitchCompat
 * and a TextView. Each inflate overload asks ViewDataBinding to inflate that layout and casts the
 * binding it builds. The bind overloads do the same for a view tree that already exists. The
 * overloads that take no component supply DataBindingUtil's default one, so callers normally use
 * those.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class ItemRvMenuOptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SwitchCompat switchStatus;
    @NonNull
    public final TextView tvMenuOption;

    /**
     * Stores the views in the order its subclass passes them; that order differs from their slot
     * order, so each argument must be placed to match its parameter name.
     */
    protected ItemRvMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootView, SwitchCompat switchStatus, TextView tvMenuOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.switchStatus = switchStatus;
        this.tvMenuOption = tvMenuOption;
    }

    @NonNull
    public static ItemRvMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root carries no parent layout params until it
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root supplies layout params and the
        // caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on R.layout.item_rv_menu_option mapping to this binding class.
        return (ItemRvMenuOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_menu_option, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRvMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRvMenuOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_menu_option, null, false, component);
    }

    public static ItemRvMenuOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an item_rv_menu_option tree and returns its binding cast to this
        // type.
        return (ItemRvMenuOptionBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_menu_option);
    }
}
