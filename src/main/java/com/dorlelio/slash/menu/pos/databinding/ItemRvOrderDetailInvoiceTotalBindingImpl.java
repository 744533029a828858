/*
 * Controls the visibility of two rows in an invoice-total list item using two nullable Boolean
 * flags. Each setter stores its value, sets its own dirty bit, notifies listeners and asks for a
 * rebind. executeBindings takes and clears the dirty mask under a lock, then turns each flag into
 * VISIBLE or GONE. It applies that value only to the row whose bit is set, or to both rows when
 * the full-refresh bit is set. The constructor maps the inflated views into a ten-slot array,
 * hands the typed views to the superclass, then forces a first full pass.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class ItemRvOrderDetailInvoiceTotalBindingImpl extends ItemRvOrderDetailInvoiceTotalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here;
        // the constructor reads them as the root and the two rows whose visibility is bound.
        sViewsWithIds.put(R.id.tv_sub_total, 3);
        sViewsWithIds.put(R.id.tv_title_vat, 4);
        sViewsWithIds.put(R.id.tv_vat, 5);
        sViewsWithIds.put(R.id.tv_title_service_charge, 6);
        sViewsWithIds.put(R.id.tv_service_charge, 7);
        sViewsWithIds.put(R.id.btnPrintAllBill, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ItemRvOrderDetailInvoiceTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 is the highest index used (9) plus one; a smaller count would leave
        // bindings[9] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRvOrderDetailInvoiceTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false. The casts must follow the superclass constructor's
        // parameter order exactly.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag used to find this row while mapping views, so the tag does not linger on
        // the live view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Without this call, neither row would get a visibility until one of the setters ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit. Both masks in
                // executeBindings (0x5 and 0x6) include it, so the next pass updates both rows.
                mDirtyFlags = 0x4L;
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
        if (BR.isVatEnable == variableId) {
            setIsVatEnable((Boolean) variable);
        }
        else if (BR.isServiceChargeEnable == variableId) {
            setIsServiceChargeEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVatEnable(@Nullable Boolean IsVatEnable) {
        this.mIsVatEnable = IsVatEnable;
        synchronized(this) {
            // Bit 0x1 selects only the VAT row, so a later pass leaves the service-charge row
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVatEnable);
        super.requestRebind();
    }
    @Override
    public void setIsServiceChargeEnable(@Nullable Boolean IsServiceChargeEnable) {
        this.mIsServiceChargeEnable = IsServiceChargeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isServiceChargeEnable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter that runs during this pass sets
        // a fresh bit for the next pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVatEnable = mIsVatEnable;
        int isVatEnableViewVISIBLEViewGONE = 0;
        Boolean isServiceChargeEnable = mIsServiceChargeEnable;
        int isServiceChargeEnableViewVISIBLEViewGONE = 0;

        // Example: after setIsVatEnable(true) the mask is 0x1. 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, so only mboundView1 changes, to VISIBLE. safeUnbox treats null as false, so a
        // null flag gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isVatEnable ? VISIBLE : GONE
                isVatEnableViewVISIBLEViewGONE = safeUnbox(isVatEnable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read isServiceChargeEnable ? VISIBLE : GONE
                isServiceChargeEnableViewVISIBLEViewGONE = safeUnbox(isServiceChargeEnable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(isVatEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(isServiceChargeEnableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVatEnable
        flag 1 (0x2L): isServiceChargeEnable
        flag 2 (0x4L): null
    flag mapping end*/
}
