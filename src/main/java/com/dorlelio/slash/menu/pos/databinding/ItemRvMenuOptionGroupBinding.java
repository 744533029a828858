/*
 * Gives typed access to the item_rv_menu_option_group layout through a root LinearLayout, a
 * SwitchCompat and a TextView, the same view set as the option item layout. The static inflate and
 * bind methods each name R.layout.item_rv_menu_option_group, so ViewDataBinding builds the binding
 * that belongs to this layout. Each method casts that binding to this type. The overloads without
 * a component pass DataBindingUtil's default component and forward to the deprecated overloads
 * that do the work.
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

public abstract class ItemRvMenuOptionGroupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SwitchCompat switchStatus;
    @NonNull
    public final TextView tvMenuOption;

    /**
     * The views are assigned exactly as received; the subclass supplies them in parameter order,
     * not in their slot order.
     */
    protected ItemRvMenuOptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootView, SwitchCompat switchStatus, TextView tvMenuOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.switchStatus = switchStatus;
        this.tvMenuOption = tvMenuOption;
    }

    @NonNull
    public static ItemRvMenuOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so this inflates the item detached, with null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvMenuOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root only supplies layout params here; the view is not attached while attachToRoot
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvMenuOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding class in ViewDataBinding's
        // lookup.
        return (ItemRvMenuOptionGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_menu_option_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRvMenuOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRvMenuOptionGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_menu_option_group, null, false, component);
    }

    public static ItemRvMenuOptionGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvMenuOptionGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated item_rv_menu_option_group tree; the base
        // class finds the binding registered for that layout.
        return (ItemRvMenuOptionGroupBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_menu_option_group);
    }
}
