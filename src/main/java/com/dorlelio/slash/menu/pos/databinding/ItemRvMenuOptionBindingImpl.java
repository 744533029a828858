/*
 * Concrete binding for item_rv_menu_option. It locates three views through a three-slot array and
 * keeps one dirty flag. There are no layout variables, so the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only moves the flag from 1 back to 0.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public class ItemRvMenuOptionBindingImpl extends ItemRvMenuOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps tv_menu_option to slot 1 and switch_status to slot 2; the root takes slot 0 without an
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_menu_option, 1);
        sViewsWithIds.put(R.id.switch_status, 2);
    }

    public ItemRvMenuOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRvMenuOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the switch in slot 2 is passed before
        // the text view in slot 1, which matches the parent constructor's parameters. Swapping the
        // indexes would make the casts fail.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.SwitchCompat) bindings[2], (android.widget.TextView) bindings[1]);
        // Removes the tag used to locate the root; setRootTag then stores this binding on that
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, because no values are bound.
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
            mDirtyFlags = 1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so this always declines a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
