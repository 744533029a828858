/*
 * Maps the inflated account layout into a slot array and hands the slots to the parent
 * constructor. It also keeps the root and two container views that have no public field. One
 * 64-bit dirty mask records what must be reapplied: setIsUser and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears the mask under the object's lock.
 * The only expression evaluated is the isUser switch that chooses which of the two included info
 * panels is visible. Invalidation, the pending check, the lifecycle owner and execution are each
 * forwarded to the three nested bindings too.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 13 slots: 0 is the root, 1 and 2 are containers with includes, 3 to
        // 5 are included bindings, and 6 to 12 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1, the flProfile frame, hosts the progress layout, whose binding goes into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        // Slot 2 hosts both info layouts. Their bindings land in slots 4 and 5, the same slots the
        // constructor passes as layoutProfileInfo and layoutUserInfo.
        sIncludes.setIncludes(2, 
            new String[] {"layout_profile_info", "layout_user_info"},
            new int[] {4, 5},
            new int[] {R.layout.layout_profile_info,
                R.layout.layout_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_setting_printer, 6);
        sViewsWithIds.put(R.id.pullToRefresh, 7);
        // Slots 8 and 9 are the ones the constructor casts to NestedScrollView and ImageView, so
        // this entry and the next must point at those views.
        sViewsWithIds.put(2131296773, 8);
        sViewsWithIds.put(2131296610, 9);
        sViewsWithIds.put(R.id.tl_account, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
        sViewsWithIds.put(R.id.tv_contact_support, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field ids 0 and 1, which onFieldChange treats as the two
        // info-panel bindings. The slot indices in the casts must match the tables above.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.dorlelio.slash.menu.pos.databinding.LayoutProfileInfoBinding) bindings[4]
            , (com.dorlelio.slash.menu.pos.databinding.LayoutUserInfoBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.baoyz.widget.PullRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The tags on the root and container views are cleared once mapping has used them.
        this.flProfile.setTag(null);
        // Registering the nested bindings lets this binding drive their rebinds from its own
        // executeBindings.
        setContainedBinding(this.layoutProfileInfo);
        setContainedBinding(this.layoutUserInfo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Forces the first pass to apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests the mask 0xc, so this bit
                // alone is enough to reapply the visibility pair.
                mDirtyFlags = 0x8L;
        }
        // Nested bindings keep their own masks, so each one must be invalidated separately.
        mboundView1.invalidateAll();
        layoutProfileInfo.invalidateAll();
        layoutUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the nested-panel bits 0x1 and 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (layoutProfileInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isUser is recognised, and any other id returns false. The value is cast to
        // Boolean, so passing another type for that id throws ClassCastException.
        if (BR.isUser == variableId) {
            setIsUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUser(@Nullable java.lang.Boolean IsUser) {
        this.isUser = IsUser;
        synchronized(this) {
            // Bit 0x4 marks that isUser changed; it is one half of the 0xc mask checked during
            // execution.
            mDirtyFlags |= 0x4L;
        }
        // Property observers of this binding are notified before the rebind is queued.
        notifyPropertyChanged(BR.isUser);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings do not inherit the owner, so it is passed down to each one
        // explicitly.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        layoutProfileInfo.setLifecycleOwner(lifecycleOwner);
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two local fields reserved in the constructor; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfileInfo((com.dorlelio.slash.menu.pos.databinding.LayoutProfileInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUserInfo((com.dorlelio.slash.menu.pos.databinding.LayoutUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProfileInfo(com.dorlelio.slash.menu.pos.databinding.LayoutProfileInfoBinding LayoutProfileInfo, int fieldId) {
        // Only field id 0 is acted on; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(com.dorlelio.slash.menu.pos.databinding.LayoutUserInfoBinding LayoutUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked block. A setter running during execution
            // therefore sets bits in the fresh mask and gets its own rebind, and its change is not
            // cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both visibilities come from the same value even if setIsUser
        // runs at the same time.
        java.lang.Boolean isUser = this.isUser;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUser = false;
        int isUserViewVISIBLEViewGONE = 0;
        int isUserViewGONEViewVISIBLE = 0;
        boolean notIsUser = false;

        // Runs when isUser changed (0x4) or a full refresh is pending (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(isUser)
                androidxDatabindingViewDataBindingSafeUnboxIsUser = androidx.databinding.ViewDataBinding.safeUnbox(isUser);
                // read !(ViewDataBinding.safeUnbox(isUser))
                notIsUser = !(androidxDatabindingViewDataBindingSafeUnboxIsUser);
            if ((dirtyFlags & 0xcL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(isUser) ? View.VISIBLE : View.GONE
                isUserViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0xcL) != 0) {
                if (notIsUser) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(ViewDataBinding.safeUnbox(isUser)) ? View.VISIBLE : View.GONE
                isUserViewGONEViewVISIBLE = ((notIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a null or false isUser unboxes to false, so the profile panel becomes
            // VISIBLE and the user panel GONE. A true isUser gives the reverse, so exactly one
            // panel shows.
            this.layoutProfileInfo.getRoot().setVisibility(isUserViewGONEViewVISIBLE);
            this.layoutUserInfo.getRoot().setVisibility(isUserViewVISIBLEViewGONE);
        }
        // Nested bindings are run on every pass, whatever this object's mask holds; each applies
        // only its own pending changes.
        executeBindingsOn(mboundView1);
        executeBindingsOn(layoutProfileInfo);
        executeBindingsOn(layoutUserInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProfileInfo
        flag 1 (0x2L): layoutUserInfo
        flag 2 (0x4L): isUser
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(isUser) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(isUser) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !(ViewDataBinding.safeUnbox(isUser)) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !(ViewDataBinding.safeUnbox(isUser)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
