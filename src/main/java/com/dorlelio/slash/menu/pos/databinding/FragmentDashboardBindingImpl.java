/*
 * Binds the dashboard layout's views to the typed fields of its abstract parent. A static table
 * maps each view ID to a slot in the array that mapBindings fills from the inflated tree. The
 * private constructor then casts each slot to the type the parent constructor expects. The layout
 * declares no variables or expressions, so a binding pass only clears the single dirty bit.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Null because the layout has no include tags for the library to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its index in the bindings array. The root holds index 0, so
        // IDs start at 1. The highest index, 17, is why 18 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_to_day, 1);
        sViewsWithIds.put(R.id.btn_select_date, 2);
        sViewsWithIds.put(R.id.sicd_sales_exclude_vat, 3);
        sViewsWithIds.put(R.id.sicd_bill_total, 4);
        sViewsWithIds.put(R.id.sicd_total_scan, 5);
        sViewsWithIds.put(R.id.sicd_service_charge, 6);
        sViewsWithIds.put(R.id.sicd_vat, 7);
        sViewsWithIds.put(R.id.sicd_total_sales, 8);
        sViewsWithIds.put(R.id.line_chart, 9);
        sViewsWithIds.put(R.id.tv_bill_success, 10);
        sViewsWithIds.put(R.id.tv_bill_success_value, 11);
        sViewsWithIds.put(R.id.tv_bill_cancel, 12);
        sViewsWithIds.put(R.id.tv_bill_cancel_value, 13);
        sViewsWithIds.put(R.id.cv_cate, 14);
        sViewsWithIds.put(R.id.rv_cate_best_selling, 15);
        sViewsWithIds.put(R.id.cv_menu, 16);
        sViewsWithIds.put(R.id.rv_menu_best_selling, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the index order, so each
        // cast must use the index its ID was given above. For example, btn_select_date got 2, so
        // the first MaterialButton argument is bindings[2], while btn_to_day's 1 feeds the second.
        // The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.dorlelio.slash.menu.common.widget.SummaryItemCardDashboard) bindings[4]
            , (com.dorlelio.slash.menu.common.widget.SummaryItemCardDashboard) bindings[3]
            , (com.dorlelio.slash.menu.common.widget.SummaryItemCardDashboard) bindings[6]
            , (com.dorlelio.slash.menu.common.widget.SummaryItemCardDashboard) bindings[8]
            , (com.dorlelio.slash.menu.common.widget.SummaryItemCardDashboard) bindings[5]
            , (com.dorlelio.slash.menu.common.widget.SummaryItemCardDashboard) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit and schedules the first, empty
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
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
        // No variables are declared, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
