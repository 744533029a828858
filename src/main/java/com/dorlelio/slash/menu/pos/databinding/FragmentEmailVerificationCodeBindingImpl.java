/*
 * Drives the OTP verification screen's visibilities from two Boolean variables and an included
 * progress layout. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then copies and clears the flags under the lock, unboxes null as false, and
 * touches only the views tied to the bits that changed. The included binding is kept in step by
 * forwarding invalidation, pending checks and the lifecycle owner. A closing executeBindingsOn
 * call runs it after the parent's own views.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class FragmentEmailVerificationCodeBindingImpl extends FragmentEmailVerificationCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots. Slot 3, a LinearLayout, holds an include of
        // layout_progress whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_progress"},
            new int[] {5},
            new int[] {R.layout.layout_progress});
        // Slots 6 to 9 come from this table. Slots 1 to 5 are filled by mapBindings without it,
        // slot 5 through the include entry above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_email_verification, 6);
        sViewsWithIds.put(R.id.tv_desc_verify, 7);
        sViewsWithIds.put(R.id.spf_otp, 8);
        sViewsWithIds.put(R.id.tv_ref_code, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding mboundView31;

    public FragmentEmailVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEmailVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.poovam.pinedittextfield.SquarePinField) bindings[8]
            , (com.dorlelio.slash.menu.common.widget.SlashToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these expression-bound views.
        this.mbVerifyEmail.setTag(null);
        this.tvGetCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks in executeBindings (0x5 and 0x6)
                // include it, so a full invalidation refreshes both groups of views.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout alone still counts as pending here.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A non-Boolean value fails the cast with ClassCastException, and
        // an unknown id returns false without storing anything.
        if (BR.isSendingOTP == variableId) {
            setIsSendingOTP((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSendingOTP(@Nullable java.lang.Boolean IsSendingOTP) {
        this.mIsSendingOTP = IsSendingOTP;
        synchronized(this) {
            // Bit 0x1 belongs to isSendingOTP; ORing keeps bits already set by the other setter or
            // by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's isSendingOTP property, separately from the view
        // rebind.
        notifyPropertyChanged(BR.isSendingOTP);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 belongs to isLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSendingOTP = this.mIsSendingOTP;
        java.lang.Boolean isLoading = this.mIsLoading;
        boolean safeUnboxIsSendingOTP = false;
        boolean safeUnboxIsLoading = false;
        int isSendingOTPViewVISIBLEViewGONE = 0;
        int isSendingOTPViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;

        // The mask is the isSendingOTP bit plus invalidate-all. After only setIsLoading,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so this block is skipped and the OTP views stay
        // untouched. safeUnbox turns a null value into false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSendingOTP)
                safeUnboxIsSendingOTP = androidx.databinding.ViewDataBinding.safeUnbox(isSendingOTP);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSendingOTP) ? View.VISIBLE : View.GONE
                isSendingOTPViewVISIBLEViewGONE = ((safeUnboxIsSendingOTP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(isSendingOTP)) ? View.VISIBLE : View.GONE
                isSendingOTPViewGONEViewVISIBLE = ((!safeUnboxIsSendingOTP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask pairs the isLoading bit with invalidate-all; a null isLoading counts as false,
        // which shows the verify button and hides the progress include.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                safeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((safeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? View.VISIBLE : View.GONE
                isLoadingViewGONEViewVISIBLE = ((!safeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.tvGetCode.setVisibility(isSendingOTPViewGONEViewVISIBLE);
            // When sending is true, this progress bar shows and the get-code text hides; false or
            // null does the reverse, so exactly one of the two is visible.
            this.mboundView2.setVisibility(isSendingOTPViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mbVerifyEmail.setVisibility(isLoadingViewGONEViewVISIBLE);
            // Toggles the included layout's root, so loading swaps the verify button for the
            // progress include.
            this.mboundView31.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass after the parent's views are set, within the
        // same cycle.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
