/*
 * Binds the order-total row so that two Boolean variables control whether the VAT and
 * service-charge rows are shown. Each setter stores its value, sets a bit in mDirtyFlags under the
 * lock, and requests a rebind. executeBindings takes and clears the bits and changes only the
 * affected layouts. Bit 0x1 is VAT, 0x2 is service charge, and 0x4 is the full refresh from
 * invalidateAll. A true VAT value shows vatLayout and vatDetailLayout, and a true service-charge
 * value shows serviceChargeLayout; false or null sets them to GONE.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class ItemRvOrderDetailTotalBindingImpl extends ItemRvOrderDetailTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed here. Slot 0 is rootView and slots 1 to 3 are the three
        // RelativeLayouts whose visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_total_price, 4);
        sViewsWithIds.put(R.id.tv_sub_total, 5);
        sViewsWithIds.put(R.id.tv_title_vat, 6);
        sViewsWithIds.put(R.id.tv_vat, 7);
        sViewsWithIds.put(R.id.tv_title_service_charge, 8);
        sViewsWithIds.put(R.id.tv_service_charge, 9);
        sViewsWithIds.put(R.id.btn_print_receipt, 10);
        sViewsWithIds.put(R.id.tv_total, 11);
        sViewsWithIds.put(R.id.lnManager, 12);
        sViewsWithIds.put(R.id.btnCancelBill, 13);
        sViewsWithIds.put(R.id.btnCloseBill, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout vatLayout;
    @NonNull
    private final android.widget.RelativeLayout vatDetailLayout;
    @NonNull
    private final android.widget.RelativeLayout serviceChargeLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemRvOrderDetailTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 through 14, and 14 is the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemRvOrderDetailTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as rootView, so its tag is cleared through that inherited field
        // further down.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.vatLayout = (android.widget.RelativeLayout) bindings[1];
        this.vatLayout.setTag(null);
        this.vatDetailLayout = (android.widget.RelativeLayout) bindings[2];
        this.vatDetailLayout.setTag(null);
        this.serviceChargeLayout = (android.widget.RelativeLayout) bindings[3];
        this.serviceChargeLayout.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last so that every view field is set before the first scheduled rebind reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x6 masks, so a full invalidate updates the VAT
                // rows and the service-charge row together.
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
        // Only the VAT and service-charge ids are accepted, and any other id returns false.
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
        // Setting the same value again still marks 0x1 and requests a rebind.
        this.mIsVatEnable = IsVatEnable;
        synchronized(this) {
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
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters that run during binding set new bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVatEnable = mIsVatEnable;
        int isVatEnableViewVISIBLEViewGONE = 0;
        java.lang.Boolean isServiceChargeEnable = mIsServiceChargeEnable;
        boolean isVatEnableBoolean = false;
        int isServiceChargeEnableViewVISIBLEViewGONE = 0;
        boolean isServiceChargeEnableBoolean = false;

        // The VAT value is read only when bit 0x1 or 0x4 is set. For example, setIsVatEnable(null)
        // sets 0x1, and safeUnbox gives false, so both VAT layouts become GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read isVatEnable
                    isVatEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVatEnable);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isVatEnableBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isVatEnable? View.VISIBLE : View.GONE
                    isVatEnableViewVISIBLEViewGONE = ((isVatEnableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the same pattern for service charge, keyed on bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read isServiceChargeEnable
                    isServiceChargeEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isServiceChargeEnable);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isServiceChargeEnableBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read isServiceChargeEnable? View.VISIBLE : View.GONE
                    isServiceChargeEnableViewVISIBLEViewGONE = ((isServiceChargeEnableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a change to service charge alone leaves 0x2, and 0x2 & 0x5 is 0, so the VAT
        // layouts keep their current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.vatLayout.setVisibility(isVatEnableViewVISIBLEViewGONE);
            this.vatDetailLayout.setVisibility(isVatEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.serviceChargeLayout.setVisibility(isServiceChargeEnableViewVISIBLEViewGONE);
        }
    }
}
