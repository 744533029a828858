/*
 * Connects the profile layout to ActivityProfileBinding and keeps the nested binding of the
 * included profile-edit layout in step with it. The constructor maps six slots, including the
 * included binding, and registers that binding as an observed field. Invalidation, pending checks,
 * lifecycle owner and each rebind pass are then forwarded to it, so the outer binding and the
 * included one are refreshed together. Changes reported by the included binding set dirty bit 0x1
 * and lead to another pass.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorlelio.slash.menu.pos.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 root, 1 the LinearLayout holding the include, 2 the included
        // layout_profile_edit, 3 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the LinearLayout, contains the include. Its nested binding goes into slot 2 and
        // is created from R.layout.layout_profile_edit.
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_edit"},
            new int[] {2},
            new int[] {R.layout.layout_profile_edit});
        // The ids take slots 3 to 5, after the root, the container and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_profile, 3);
        sViewsWithIds.put(R.id.fl_profile, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot index, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included layoutProfileEdit binding, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dorlelio.slash.menu.pos.databinding.LayoutProfileEditBinding) bindings[2]
            , (com.dorlelio.slash.menu.common.widget.SlashToolbar) bindings[3]
            );
        // Registers the included binding as local field 0 and gives it this binding as its
        // container. Its change reports then reach onFieldChange, and its rebinds follow this
        // binding's.
        setContainedBinding(this.layoutProfileEdit);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. 0x1 is kept for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh covers its views as well.
        layoutProfileEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (layoutProfileEdit.hasPendingBindings()) {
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
        // Passes the owner on, so that lifecycle-aware data in the included layout follows the
        // same lifecycle.
        layoutProfileEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field, the included binding. Any other id returns
                // false.
                return onChangeLayoutProfileEdit((com.dorlelio.slash.menu.pos.databinding.LayoutProfileEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfileEdit(com.dorlelio.slash.menu.pos.databinding.LayoutProfileEditBinding LayoutProfileEdit, int fieldId) {
        // Only field id 0 is treated as a change, and it sets bit 0x1. Other ids return false, so
        // no rebind is triggered.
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
        executeBindingsOn(layoutProfileEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProfileEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
