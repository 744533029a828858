/*
 * Concrete binding for dialog_calendar that also owns the binding of the included calendar header
 * and keeps the two in step. mapBindings fills one array with views and, at the include slot, with
 * the header's binding, and setContainedBinding then links the header to this binding.
 * invalidateAll marks both dirty, and hasPendingBindings reports true if either is.
 * executeBindings clears this binding's flags and then runs the header's pending bindings, so one
 * pass updates both.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.R;

public class DialogCalendarBindingImpl extends DialogCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in total. Inside slot 1, the include named layout_calendar_header
        // is inflated from its layout and its binding is stored in slot 2, which is why
        // bindings[2] is cast to a binding type below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_calendar_header"},
            new int[] {2},
            new int[] {R.layout.layout_calendar_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views found by id take slots 3 to 6. Slot 0 is the root, and slot 1 holds the
        // RelativeLayout that contains the include.
        sViewsWithIds.put(R.id.card_view_calendar, 3);
        sViewsWithIds.put(R.id.date_range_picker, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DialogCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, which is the header binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.dorlelio.slash.menu.ui.dialog.calendar.view.DateRangeCalendarView) bindings[4]
            , (com.dorlelio.slash.menu.pos.databinding.LayoutCalendarHeaderBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Links the header to this binding so that a rebind the header requests is run through
        // this binding.
        setContainedBinding(this.incDateHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, this binding's own bit. Flag 0 is kept for changes from the
                // header, and the header is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        incDateHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDateHeader.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incDateHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncDateHeader((com.dorlelio.slash.menu.pos.databinding.LayoutCalendarHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncDateHeader(com.dorlelio.slash.menu.pos.databinding.LayoutCalendarHeaderBinding IncDateHeader, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1L) and reports a change. For any other fieldId nothing is
        // marked and false is returned.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the header's pending work is carried out
        // in the same pass.
        executeBindingsOn(incDateHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incDateHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
