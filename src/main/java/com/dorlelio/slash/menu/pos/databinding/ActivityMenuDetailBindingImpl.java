/*
 * Concrete binding for the menu detail layout, holding no variables and observing no fields. A
 * static table assigns ten view ids to slots 1 to 10 of the array that mapBindings fills from the
 * view tree. The root CoordinatorLayout takes slot 0 and is kept in a private field, because the
 * base class has no field for it. One dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMenuDetailBindingImpl extends ActivityMenuDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, while the constructor below passes views in the base
        // class's parameter order, so btn_save at slot 10 becomes the second argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.btn_back, 1);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.iv_image, 2);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.tv_menu_name, 3);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.tv_menu_detail, 4);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.tv_menu_category, 5);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.tv_menu_price, 6);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.switch_status, 7);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.rv_menu_option, 8);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.view_bottom, 9);
        sViewsWithIds.put(com.dorlelio.slash.menu.pos.R.id.btn_save, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;

    private long mDirtyFlags = -1L;

    public ActivityMenuDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root and the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMenuDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // The root is read from slot 0 and its tag cleared before setRootTag stores this binding
        // on it.
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Setting flag 1 makes hasPendingBindings return true; requestRebind then schedules
        // executeBindings, which resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the base was built with zero local fields and no
        // field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
