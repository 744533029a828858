/*
 * Concrete binding for item_rv_menu_detail_menu that finds its five views once and tracks a single
 * dirty flag. The public constructor has mapBindings fill a five-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 4 are the ids listed in sViewsWithIds. Slots 1 to 4 go to the parent
 * constructor. The layout declares no variables, so a rebind requested by invalidateAll only
 * clears the flag and leaves every view as it is.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public class ItemRvMenuDetailMenuBindingImpl extends ItemRvMenuDetailMenuBinding {

    /**
     * Null because this layout has no included binding layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; these slot numbers must
     * match the indexes cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding reports pending work from the moment it exists until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_image, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public ItemRvMenuDetailMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 5 is the array size: the root in slot 0 plus the four ids mapped in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRvMenuDetailMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root so bind can look it up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flag from -1L to 1L and asks the base class to schedule the first rebind
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variable values to copy into views, so the pass only resets the flag;
            // hasPendingBindings stays false until invalidateAll is called again.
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
            // Setting the flag under the instance lock keeps it consistent with executeBindings,
            // which clears it under the same lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The constructor passed a field count of 0, so no observable is registered and no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variable id and stores nothing, since this binding has no
        // variables to hold.
        return true;
    }
}
