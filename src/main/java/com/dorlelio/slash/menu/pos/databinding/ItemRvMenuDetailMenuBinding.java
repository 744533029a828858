/*
 * Gives typed access to four views of the item_rv_menu_detail_menu layout: a CardView, an
 * ImageView and two TextViews. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete binding, and each returns the result cast to this
 * type. The protected constructor then stores the views the subclass found. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads, which do
 * the actual work.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class ItemRvMenuDetailMenuBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observable-field tracking
     * with it. The view arguments are stored as given, so callers must pass views that belong to
     * this layout's tree.
     */
    protected ItemRvMenuDetailMenuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cvImage, ImageView ivImage, TextView tvName,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ItemRvMenuDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the item is inflated detached, with null root and attachToRoot
        // false, as the component overload below does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvMenuDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given with attachToRoot false, LayoutInflater uses the parent only to
        // build layout params and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRvMenuDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because ViewDataBinding resolves R.layout.item_rv_menu_detail_menu to the
        // binding class for this layout.
        return (ItemRvMenuDetailMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_menu_detail_menu, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemRvMenuDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemRvMenuDetailMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_menu_detail_menu, null, false, component);
    }

    public static ItemRvMenuDetailMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRvMenuDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated item_rv_menu_detail_menu layout; the
        // base class looks up the binding for that layout id and this method casts what comes
        // back.
        return (ItemRvMenuDetailMenuBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_menu_detail_menu);
    }
}
