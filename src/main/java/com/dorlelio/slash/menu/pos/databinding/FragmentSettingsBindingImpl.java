/*
 * Binds the settings screen layout. It finds the app bar, a toggle group with two buttons, a
 * spinner inside a frame, a slider, a switch and four text views once, at construction, and hands
 * them to the parent class as fields. It accepts one variable, isThai, but executeBindings only
 * clears the dirty flags, so no view is updated from it. Construction ends with invalidateAll,
 * which marks the binding dirty and schedules a binding pass.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

@SuppressWarnings("unchecked")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // highest slot, 12, plus one gives the 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.tv_language_setting_title, 2);
        sViewsWithIds.put(R.id.mbg_language, 3);
        sViewsWithIds.put(R.id.btn_thai, 4);
        sViewsWithIds.put(R.id.btn_eng, 5);
        sViewsWithIds.put(R.id.tv_notification_setting_title, 6);
        sViewsWithIds.put(R.id.fl_spinner_notify, 7);
        sViewsWithIds.put(R.id.spn_notify_sound, 8);
        sViewsWithIds.put(R.id.tv_sound_level, 9);
        sViewsWithIds.put(R.id.slider, 10);
        sViewsWithIds.put(R.id.tv_print_by_menu, 11);
        sViewsWithIds.put(R.id.sw_print_by_menu, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 13-slot array filled
        // according to the id map. The private constructor then casts that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so onFieldChange has nothing to track
        // and returns false. Each cast must match the view type actually found in its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root layout, then stores this binding on the root view, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
    protected void executeBindings() {
        // No expression reads a variable, so a binding pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void setIsThai(@Nullable Boolean isThai) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mIsThai = isThai;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value under this id that is neither a Boolean nor null fails the cast. Any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.isThai == variableId) {
            setIsThai((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
