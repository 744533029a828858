/*
 * Concrete binding for the summary card layout, which has no bound variables: it only locates the
 * root LinearLayout and the three text views and keeps one dirty flag. The static id table maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor takes
 * the views from those slots. executeBindings has nothing to write into views, so a rebind only
 * clears the flag.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public class LayoutSummaryItemCardDashboardBindingImpl extends LayoutSummaryItemCardDashboardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 follow the root in slot 0, which is why mapBindings is asked for 4 slots.
        // The constructor relies on these exact indices: bindings[2] is the symbol view, [1] the
        // title and [3] the value.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_bath_symbol, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutSummaryItemCardDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSummaryItemCardDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used the layout tags, so the root's tag is cleared. setRootTag
        // then ties root to this binding, so a later bind() on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with the single
                // 'everything' bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so the value is not stored and the result is true for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
