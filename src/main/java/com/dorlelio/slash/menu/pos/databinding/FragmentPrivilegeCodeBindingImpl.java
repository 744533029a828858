/*
 * Keeps the privilege-code screen in step with two variables, isManualCodeView and privilege. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the view groups whose bits are
 * set. Bit 0x1 drives which of the manual-code and QR-scan sections is visible. Bit 0x2 drives the
 * status text, used date, deal title, image and their visibility. Bit 0x4, set by invalidateAll,
 * forces both groups.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class FragmentPrivilegeCodeBindingImpl extends FragmentPrivilegeCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index the constructor reads from the bindings array. For
        // example, app_bar at 6 becomes the AppBarLayout argument, and btn_confirm_result at 16
        // becomes the first MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.btn_manual_code, 7);
        sViewsWithIds.put(R.id.btn_scan_qr, 8);
        sViewsWithIds.put(R.id.layout_code, 9);
        sViewsWithIds.put(R.id.edt_search, 10);
        sViewsWithIds.put(R.id.btn_verify_use_code, 11);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 12);
        sViewsWithIds.put(R.id.layout_result_code, 13);
        sViewsWithIds.put(R.id.img_status, 14);
        sViewsWithIds.put(R.id.btn_confirm_result, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView in slot 17, which shows privilege.showUsedDate. It has no public field, so only
     * executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView17;

    public FragmentPrivilegeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPrivilegeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[12]
            );
        // Tags are cleared on the views that receive bound values, once mapBindings has located
        // them.
        this.imgPrivilegeImage.setTag(null);
        this.tvPrivilegeDetail.setTag(null);
        this.tvPrivilegeTitle.setTag(null);
        this.tvStatusMessage.setTag(null);
        this.viewManualCode.setTag(null);
        this.viewScanQr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both the 0x5 and 0x6 masks in executeBindings, so a full
                // invalidate refreshes every bound view.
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
        // The casts expect a Boolean or a PrivilegeCodeModel for the matching id, and any other
        // type throws ClassCastException. An unknown id returns false and changes nothing.
        if (BR.isManualCodeView == variableId) {
            setIsManualCodeView((java.lang.Boolean) variable);
        }
        else if (BR.privilege == variableId) {
            setPrivilege((com.dorlelio.slash.menu.model.PrivilegeCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsManualCodeView(@Nullable java.lang.Boolean IsManualCodeView) {
        this.mIsManualCodeView = IsManualCodeView;
        synchronized(this) {
            // OR-ing keeps bits set by the other setter since the last pass. Two setter calls
            // before a frame are therefore both handled by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isManualCodeView);
        super.requestRebind();
    }

    @Override
    public void setPrivilege(@Nullable com.dorlelio.slash.menu.model.PrivilegeCodeModel Privilege) {
        this.mPrivilege = Privilege;
        synchronized(this) {
            // 0x2 marks only the privilege group. The manual and scan visibility is left alone
            // unless 0x1 or 0x4 is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.privilege);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and gets its own pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isManualCodeView = this.mIsManualCodeView;
        com.dorlelio.slash.menu.model.PrivilegeCodeModel privilege = this.mPrivilege;
        boolean safeUnboxIsManualCodeView = false;
        int isManualCodeViewViewVISIBLEViewGONE = 0;
        int isManualCodeViewViewGONEViewVISIBLE = 0;
        java.lang.String privilegeMessage = null;
        com.dorlelio.slash.menu.model.PrivilegeCodeModel.PrivilegeDetailModel privilegeDeal = null;
        java.lang.String privilegeDealDealName = null;
        java.lang.String privilegeDealDealImage = null;
        boolean privilegeIsShowData = false;
        int privilegeIsShowDataViewVISIBLEViewGONE = 0;
        java.lang.String privilegeShowUsedDate = null;

        // Example: after setIsManualCodeView(true) alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero
        // and 0x1 & 0x6 is zero, so only the two section visibilities are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView)
                safeUnboxIsManualCodeView = androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView) ? View.VISIBLE : View.GONE
                isManualCodeViewViewVISIBLEViewGONE = ((safeUnboxIsManualCodeView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView) ? View.GONE : View.VISIBLE
                isManualCodeViewViewGONEViewVISIBLE = ((safeUnboxIsManualCodeView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null privilege leaves message, used date and deal null and isShowData false. The texts
        // are then set to null, and image, detail and title become GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (privilege != null) {
                    // read privilege.message
                    privilegeMessage = privilege.getMessage();
                    // read privilege.isShowData
                    privilegeIsShowData = privilege.isShowData();
                    // read privilege.showUsedDate
                    privilegeShowUsedDate = privilege.getShowUsedDate();
                    // read privilege.deal
                    privilegeDeal = privilege.getDeal();
                }
                // read privilege.isShowData ? View.VISIBLE : View.GONE
                privilegeIsShowDataViewVISIBLEViewGONE = ((privilegeIsShowData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // deal is checked on its own because a non-null privilege can still return a null
                // deal. In that case the title is set to null text.
                if (privilegeDeal != null) {
                    // read privilege.deal.dealName
                    privilegeDealDealName = privilegeDeal.getDealName();
                    // read privilege.deal.dealImage
                    privilegeDealDealImage = privilegeDeal.getDealImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.viewManualCode.setVisibility(isManualCodeViewViewVISIBLEViewGONE);
            // The two sections are exclusive. True shows viewManualCode and hides viewScanQr, and
            // false or null does the opposite, since safeUnbox maps null to false.
            this.viewScanQr.setVisibility(isManualCodeViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMessage, privilegeMessage);
            // mboundView17 has no other writer here, so its text is exactly
            // privilege.showUsedDate, or null text when that is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, privilegeShowUsedDate);
            // Image, detail and title share one visibility value, so they appear or vanish
            // together.
            this.imgPrivilegeImage.setVisibility(privilegeIsShowDataViewVISIBLEViewGONE);
            this.tvPrivilegeDetail.setVisibility(privilegeIsShowDataViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivilegeTitle, privilegeDealDealName);
            this.tvPrivilegeTitle.setVisibility(privilegeIsShowDataViewVISIBLEViewGONE);
            // loadImage(String) takes a non-null url: no image until the privilege has one
            if (privilegeDealDealImage != null) {
                com.dorlelio.slash.menu.ext.SlashMenuExtensionKt.loadImage(this.imgPrivilegeImage, privilegeDealDealImage);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
