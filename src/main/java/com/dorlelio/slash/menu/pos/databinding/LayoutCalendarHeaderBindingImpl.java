/*
 * Finds the fourteen id'd views of the calendar header and hands them to
 * LayoutCalendarHeaderBinding. The static table gives each id a slot in listing order, and
 * mapBindings fills a fifteen-slot array with the root LinearLayout in slot 0. The private
 * constructor then picks slots in the parent constructor's parameter order, which is not slot
 * order. With no variables and no observed fields, the other methods only manage one dirty flag,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public class LayoutCalendarHeaderBindingImpl extends LayoutCalendarHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header includes no other layouts.
        sIncludes = null;
        // Slots run 1 to 14 in the order listed: the unsuffixed set takes 1 to 5, the depart views
        // 7 to 10 and the return views 11 to 14, with rl_two_date at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_one_date, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.tv_name_day, 4);
        sViewsWithIds.put(R.id.tv_name_month, 5);
        sViewsWithIds.put(R.id.rl_two_date, 6);
        sViewsWithIds.put(R.id.tv_title_depart, 7);
        sViewsWithIds.put(R.id.tv_day_depart, 8);
        sViewsWithIds.put(R.id.tv_name_day_depart, 9);
        sViewsWithIds.put(R.id.tv_name_month_depart, 10);
        sViewsWithIds.put(R.id.tv_title_return, 11);
        sViewsWithIds.put(R.id.tv_day_return, 12);
        sViewsWithIds.put(R.id.tv_name_day_return, 13);
        sViewsWithIds.put(R.id.tv_name_month_return, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutCalendarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus slots 1 to 14. A new id would take slot 15 and need this raised to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutCalendarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, not slot order. tv_title sits in slot 1
        // but is passed twelfth, as tvTitle, and rl_one_date in slot 2 is passed first. A wrong
        // index between two TextViews would compile and, for example, bind tvDayDepart to the
        // return-day view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root. Its tag is cleared, then setRootTag attaches this binding to it for
        // later lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes the next scheduled pass call
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Guarded by the same lock as every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any id is reported as set and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the default branch exists, so every local field id returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flag is all this pass does. hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
