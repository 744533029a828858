/*
 * Binds the order-number row layout to two variables: a pay-first-by string and a nullable Boolean
 * flag. Each setter stores its value, sets a bit in mDirtyFlags under the instance lock, and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 tracks the string, 0x2 tracks the flag, and 0x4 is the
 * full-refresh bit set by invalidateAll. The flag controls whether the two pay-first cards are
 * visible, and the string becomes the text of tvPayFirstBy. Every other view is only looked up by
 * id and handed to the superclass.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class ItemRvOrderDetailOrderNumberBindingImpl extends ItemRvOrderDetailOrderNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are absent
        // because those views are the bound ones; the constructor reads them from the array and
        // clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnBillNo, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.tv_order_number, 6);
        sViewsWithIds.put(R.id.cvStatus, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tvServingInvoice, 9);
        sViewsWithIds.put(R.id.tv_wait_pickup, 10);
        sViewsWithIds.put(R.id.tvManage, 11);
        sViewsWithIds.put(R.id.rlPickUp, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tv_order_pickup_type, 14);
        sViewsWithIds.put(R.id.tv_order_time, 15);
        sViewsWithIds.put(R.id.lnCustomerNote, 16);
        sViewsWithIds.put(R.id.tv_customer_note_title, 17);
        sViewsWithIds.put(R.id.tv_customer_note, 18);
        sViewsWithIds.put(R.id.lnCustomerDetail, 19);
        sViewsWithIds.put(R.id.ll_payment_type, 20);
        sViewsWithIds.put(R.id.tv_payment_type, 21);
        sViewsWithIds.put(R.id.ln_member_ship, 22);
        sViewsWithIds.put(R.id.tv_member_ship, 23);
        sViewsWithIds.put(R.id.lnCustomerExpected, 24);
        sViewsWithIds.put(R.id.tv_customer_expected, 25);
        sViewsWithIds.put(R.id.lnCustomerTel, 26);
        sViewsWithIds.put(R.id.tv_customer_tel_title, 27);
        sViewsWithIds.put(R.id.tvCustomerTel, 28);
        sViewsWithIds.put(R.id.ln_location, 29);
        sViewsWithIds.put(R.id.tv_delivery_location, 30);
        sViewsWithIds.put(R.id.ln_tool, 31);
        sViewsWithIds.put(R.id.ivPrint, 32);
        sViewsWithIds.put(R.id.ivCall, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPayFirstBy;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemRvOrderDetailOrderNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 34 covers slots 0 through 33, and 33 is the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemRvOrderDetailOrderNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must stay in the same order as the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views once they have been looked up. setRootTag then
        // attaches this binding to the root view.
        this.cvPayFirstByStatus.setTag(null);
        this.cvPayFirstStatus.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPayFirstBy = (android.widget.TextView) bindings[3];
        this.tvPayFirstBy.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled rebind finds all
        // the views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Neither setter uses 0x4. The masks 0x6 and 0x5 in executeBindings both include
                // it, so a full invalidate refreshes both the visibility and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.payFirstBy == variableId) {
            setPayFirstBy((String) variable);
        }
        else if (BR.isInvoicePayFirst == variableId) {
            setIsInvoicePayFirst((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayFirstBy(@Nullable String PayFirstBy) {
        // The field is assigned before the bit is set, so the later executeBindings reads the new
        // value. requestRebind only schedules the work and does not bind immediately.
        this.mPayFirstBy = PayFirstBy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payFirstBy);
        super.requestRebind();
    }
    @Override
    public void setIsInvoicePayFirst(@Nullable Boolean IsInvoicePayFirst) {
        this.mIsInvoicePayFirst = IsInvoicePayFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isInvoicePayFirst);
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
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during binding
            // sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payFirstBy = mPayFirstBy;
        boolean isInvoicePayFirst = false;
        java.lang.Boolean isInvoicePayFirstJavaLangBoolean = mIsInvoicePayFirst;
        int isInvoicePayFirstViewVISIBLEViewGONE = 0;

        // The 0x6 mask matches the flag bit 0x2 or the full bit 0x4. safeUnbox turns null into
        // false, so setIsInvoicePayFirst(null) sets 0x2, the value unboxes to false, and both
        // cards become GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read isInvoicePayFirst
                    isInvoicePayFirst = androidx.databinding.ViewDataBinding.safeUnbox(isInvoicePayFirstJavaLangBoolean);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isInvoicePayFirst) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read isInvoicePayFirst? View.VISIBLE : View.GONE
                    isInvoicePayFirstViewVISIBLEViewGONE = ((isInvoicePayFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cvPayFirstByStatus.setVisibility(isInvoicePayFirstViewVISIBLEViewGONE);
            this.cvPayFirstStatus.setVisibility(isInvoicePayFirstViewVISIBLEViewGONE);
        }
        // The 0x5 mask matches the string bit or the full bit. For example, calling only
        // setPayFirstBy leaves the bits at 0x1; since 0x1 & 0x6 is 0, the visibility block is
        // skipped and only the text is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayFirstBy, payFirstBy);
        }
    }
}
