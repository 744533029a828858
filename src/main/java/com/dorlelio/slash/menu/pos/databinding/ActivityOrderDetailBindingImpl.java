/*
 * Binds the order-detail screen and shows or hides four of its views according to one
 * OrderDetailModeEnum variable. The constructor maps the inflated view tree into a 21-slot array,
 * passes the typed views to the parent class, and marks the whole binding dirty. setMode stores
 * the new value, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads and clears
 * the bits under the object's lock, and when bit 0x1 or the full-invalidate bit 0x2 is set it
 * recomputes every visibility from the mode. Because the constructor sets 0x2, the first pass runs
 * the visibility step even if no mode was ever set.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 5 to 20. Slot 0 is the root LinearLayout, and slots 1 to 4
        // hold the four mode-bound views, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.rv_detail, 8);
        sViewsWithIds.put(R.id.layout_empty, 9);
        sViewsWithIds.put(R.id.tv_table_name_qr, 10);
        sViewsWithIds.put(R.id.tv_table_create_time, 11);
        sViewsWithIds.put(R.id.img_preview_qr, 12);
        sViewsWithIds.put(R.id.rl_print_qr, 13);
        sViewsWithIds.put(R.id.btn_send_order, 14);
        sViewsWithIds.put(R.id.bg_send_order, 15);
        sViewsWithIds.put(R.id.tv_send_order, 16);
        sViewsWithIds.put(R.id.btn_close_table, 17);
        sViewsWithIds.put(R.id.bg_close_table, 18);
        sViewsWithIds.put(R.id.tv_close_table, 19);
        sViewsWithIds.put(R.id.tv_test_printer, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must be at least one more than the highest slot index used, which is 20, or the casts
        // in the other constructor would read missing entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, because the mode is a plain enum and is
        // not observable. Each cast takes the slot whose view matches the parent's parameter in
        // that position, so the slot numbers here must agree with the static map and the layout
        // tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // mapBindings has already used these tags to place the views in the array, so they can be
        // cleared now without losing anything.
        this.flDynamicQr.setTag(null);
        this.flOrderDetail.setTag(null);
        this.lnModeManage.setTag(null);
        this.viewBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later bind or lookup calls on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so a pending 0x1 is replaced. 0x2 still
                // passes the 0x3 test in executeBindings, so a full pass follows anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mode is accepted, and any other id returns false. A non-null value of another
        // type throws ClassCastException at the cast, while null is passed on as a null mode.
        if (BR.mode == variableId) {
            setMode((com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum Mode) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads the field after it takes and clears the bits.
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that mode changed. requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it never reports a change from this callback.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setMode that arrives during
            // the pass then sets a fresh bit and schedules another pass, and its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum mode = this.mode;
        boolean modeSHOWQR = false;
        boolean modeMANAGETABLEModeSHOWQR = false;
        int modeSHOWQRViewVISIBLEViewGONE = 0;
        int modeSHOWQRViewGONEViewVISIBLE = 0;
        int modeORDERDETAILViewVISIBLEViewGONE = 0;
        int modeMANAGETABLEModeSHOWQRViewVISIBLEViewGONE = 0;

        // 0x3 combines the mode bit 0x1 and the full bit 0x2. The enum is compared with ==, so a
        // null mode makes every test false and does not throw.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mode == OrderDetailModeEnum.SHOW_QR
                modeSHOWQR = (mode) == (com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum.SHOW_QR);
                // read mode == OrderDetailModeEnum.MANAGE_TABLE || mode == OrderDetailModeEnum.SHOW_QR
                modeMANAGETABLEModeSHOWQR = ((mode) == (com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum.MANAGE_TABLE)) || (modeSHOWQR);

                // read mode == OrderDetailModeEnum.SHOW_QR ? View.VISIBLE : View.GONE
                modeSHOWQRViewVISIBLEViewGONE = ((modeSHOWQR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mode == OrderDetailModeEnum.SHOW_QR ? View.GONE : View.VISIBLE
                modeSHOWQRViewGONEViewVISIBLE = ((modeSHOWQR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mode == OrderDetailModeEnum.ORDER_DETAIL ? View.VISIBLE : View.GONE
                modeORDERDETAILViewVISIBLEViewGONE = (((mode) == (com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum.ORDER_DETAIL)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mode == OrderDetailModeEnum.MANAGE_TABLE || mode == OrderDetailModeEnum.SHOW_QR ? View.VISIBLE : View.GONE
                modeMANAGETABLEModeSHOWQRViewVISIBLEViewGONE = ((modeMANAGETABLEModeSHOWQR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.flDynamicQr.setVisibility(modeSHOWQRViewVISIBLEViewGONE);
            // flOrderDetail always takes the opposite of flDynamicQr. For SHOW_QR the four views
            // come out GONE, VISIBLE, VISIBLE, GONE (flOrderDetail, flDynamicQr, lnModeManage,
            // viewBottom). MANAGE_TABLE gives VISIBLE, GONE, VISIBLE, GONE, and ORDER_DETAIL gives
            // VISIBLE, GONE, GONE, VISIBLE. A null mode gives VISIBLE, GONE, GONE, GONE.
            this.flOrderDetail.setVisibility(modeSHOWQRViewGONEViewVISIBLE);
            this.lnModeManage.setVisibility(modeMANAGETABLEModeSHOWQRViewVISIBLEViewGONE);
            this.viewBottom.setVisibility(modeORDERDETAILViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
