/*
 * Concrete binding for item_rv_menu_option_group. It resolves a root and two child views through
 * mapBindings and tracks one dirty flag. With no variables declared, every rebind scheduled by
 * invalidateAll only resets that flag in executeBindings.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public class ItemRvMenuOptionGroupBindingImpl extends ItemRvMenuOptionGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps tv_menu_option to slot 1 and switch_status to slot 2; slot 0 is always the root and
     * needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set at first, so work counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_menu_option, 1);
        sViewsWithIds.put(R.id.switch_status, 2);
    }

    public ItemRvMenuOptionGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: root, text view and switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRvMenuOptionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to SwitchCompat and slot 1 to TextView, following sViewsWithIds. The
        // parent constructor takes the switch first, hence the 2-before-1 argument order.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.SwitchCompat) bindings[2], (android.widget.TextView) bindings[1]);
        // Clears the lookup tag on the root before setRootTag attaches this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so the rebind just marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the lock, so a concurrent executeBindings sees either the old or the new flag,
            // never a partial update.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing a value.
        return true;
    }
}
