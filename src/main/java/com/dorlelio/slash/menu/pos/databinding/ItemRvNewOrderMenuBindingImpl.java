/*
 * Concrete binding for item_rv_new_order_menu. It locates four views once through mapBindings and
 * keeps one dirty flag guarded by the instance lock. No variables are declared, so
 * executeBindings, reached after invalidateAll requests a rebind, only clears the flag.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public class ItemRvNewOrderMenuBindingImpl extends ItemRvNewOrderMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps tv_name to slot 1, rvOption to slot 2 and tv_qty to slot 3, with the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.rvOption, 2);
        sViewsWithIds.put(R.id.tv_qty, 3);
    }

    public ItemRvNewOrderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRvNewOrderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over as 0, 2, 1, 3 to fit the parent order rlRoot, rvOption, tvName,
        // tvQty. For example, the RecyclerView in slot 2 is passed second.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
        // Clears the root's lookup tag; setRootTag then makes this binding retrievable from that
        // view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag, because no values are bound.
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
            // 1L is the single flag this binding tracks; requestRebind then schedules the pass
            // that clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are tracked, so this returns false for every field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
