/*
 * Binds the phone verification screen to two flags, isSendingOTP and isLoading, and embeds a
 * layout_progress binding. Setters record a bit and request a rebind. executeBindings turns
 * isSendingOTP into the visibility of tvGetCode, and isLoading into a swap between mbVerifyNumber
 * and the progress layout. It then runs the embedded binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on the embedded binding, keeping parent
 * and child in step.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class FragmentVerificationCodeBindingImpl extends FragmentVerificationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 binding slots. The entry says the view in slot 0 contains one include of
        // layout_progress, whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_phone_verification, 4);
        sViewsWithIds.put(R.id.tv_desc_verify, 5);
        sViewsWithIds.put(R.id.spf_otp, 6);
        sViewsWithIds.put(R.id.tv_ref_code, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included progress layout. This class only shows or hides its root, and the
     * child binds its own content in its own pass.
     */
    @Nullable
    private final com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length. Slot 3 receives the included binding, and slots 4 to 7
        // come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.poovam.pinedittextfield.SquarePinField) bindings[6]
            , (com.dorlelio.slash.menu.common.widget.SlashToolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        this.mbVerifyNumber.setTag(null);
        this.mboundView01 = (com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding) bindings[3];
        // Linking the child to this binding routes the child's rebind requests through this
        // parent.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-everything bit, and it matches both the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are refreshed in the same full pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded binding counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than these two returns false and leaves the binding unchanged. A non-Boolean
        // value for a known id throws ClassCastException.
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
            // Bit 0x1 marks only the tvGetCode visibility for recomputation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSendingOTP);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 marks the button and progress visibilities. An already pending 0x1 or 0x4 is
            // kept by the OR.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so the embedded binding observes with the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a setter that runs mid-pass from
            // having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSendingOTP = mIsSendingOTP;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSendingOTP = false;
        java.lang.Boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int isSendingOTPViewINVISIBLEViewVISIBLE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;
        int isLoadingViewVISIBLEViewGONE = 0;

        // Null and false give VISIBLE, and true gives INVISIBLE, which hides tvGetCode but keeps
        // its space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isSendingOTP
                androidxDatabindingViewDataBindingSafeUnboxIsSendingOTP = androidx.databinding.ViewDataBinding.safeUnbox(isSendingOTP);
                // read isSendingOTP ? View.INVISIBLE : View.VISIBLE
                isSendingOTPViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSendingOTP) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Example: setIsLoading(true) makes dirtyFlags 0x2. 0x2 & 0x6 is nonzero, so the button
        // becomes GONE and the progress root VISIBLE. 0x2 & 0x5 is zero, so tvGetCode is
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isLoading
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                // read isLoading ? View.GONE : View.VISIBLE
                isLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.tvGetCode.setVisibility(isSendingOTPViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mbVerifyNumber.setVisibility(isLoadingViewGONEViewVISIBLE);
            // The embedded layout's root always gets the opposite visibility of the verify button.
            this.mboundView01.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // The child's pending bindings run last in the same pass, after its root visibility has
        // been set.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSendingOTP
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
