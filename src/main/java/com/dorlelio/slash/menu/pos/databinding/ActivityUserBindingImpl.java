/*
 * Binds the user screen and drives its included user-edit binding along with it. The include table
 * puts layout_user_edit in slot 1 and the id table puts the toolbar in slot 2. mapBindings
 * therefore returns a three-slot array, which the constructor splits between the base fields and
 * the root. invalidateAll and setLifecycleOwner are forwarded to the child, and hasPendingBindings
 * also asks the child. executeBindings runs the child's pass after clearing its own flags, and a
 * change the child reports as field 0 sets flag 0x1.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorlelio.slash.menu.pos.R;

public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 root, 1 the included layout_user_edit (a child of the root), 2 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The first argument is the slot of the include's parent, the root at 0. The arrays give
        // the include's tag, its own slot and its layout, which mapBindings uses to create the
        // nested binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_edit"},
            new int[] {1},
            new int[] {R.layout.layout_user_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_user, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included layoutUserEdit binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.dorlelio.slash.menu.pos.databinding.LayoutUserEditBinding) bindings[1]
            , (com.dorlelio.slash.menu.common.widget.SlashToolbar) bindings[2]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding's pass instead of being scheduled on their own.
        setContainedBinding(this.layoutUserEdit);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag and 0x1 belongs to layoutUserEdit. A full invalidate
                // sets only 0x2 and invalidates the child directly.
                mDirtyFlags = 0x2L;
        }
        layoutUserEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child pass also counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutUserEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's observers follow the same owner as this binding.
        layoutUserEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserEdit((com.dorlelio.slash.menu.pos.databinding.LayoutUserEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserEdit(com.dorlelio.slash.menu.pos.databinding.LayoutUserEditBinding LayoutUserEdit, int fieldId) {
        // fieldId 0 means the whole child changed; any other field id leaves the flags alone.
        // Example: a change with fieldId 0 turns flags 0x0 into 0x1 and returns true, so a rebind
        // is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(layoutUserEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUserEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
