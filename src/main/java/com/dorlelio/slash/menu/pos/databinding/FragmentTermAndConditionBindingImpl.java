/*
 * Connects the terms layout to its isLoading value and to an included progress layout. Views are
 * found once, at construction. The included progress binding is kept as a child, so invalidation,
 * pending-binding checks, the lifecycle owner and binding passes all reach it too. setIsLoading
 * sets dirty bit 0x1 and schedules a pass. executeBindings then shows the progress layout and
 * hides the web view while loading, and does the reverse otherwise.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

@SuppressWarnings("unchecked")
public class FragmentTermAndConditionBindingImpl extends FragmentTermAndConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots in total. Slot 1, the FrameLayout, holds the layout_progress
        // include, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        // The checkbox and button sit in slots 4 and 5. The web view in slot 2 and the FrameLayout
        // in slot 1 are not in this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcb_read_and_agree, 4);
        sViewsWithIds.put(R.id.mb_agree, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding mboundView11;

    public FragmentTermAndConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermAndConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding) bindings[3];
        // Registers the included progress binding as a child of this binding.
        setContainedBinding(mboundView11);
        // Clears the tags on the root, the FrameLayout and the web view before the root tag is
        // set.
        this.wv.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass computes visibility from isLoading.
        // That value is null at first and treated as false.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty. Together with 0x1 it falls under the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The included progress layout is invalidated too, so its own first pass runs.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending here as well.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value under this id that is not a Boolean fails the cast.
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        // Stores the value, sets bit 0x1 under the lock, notifies observers of the isLoading
        // property, then schedules a pass. The views change only when that pass runs.
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included binding so both share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A setIsLoading that arrives during the pass
        // therefore sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean notIsLoading = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers a changed isLoading (0x1) or a full invalidation (0x2). With neither bit
        // set, both visibilities stay as they are. safeUnbox turns a null isLoading into false.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read isLoading
                    androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read !isLoading
                    notIsLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(notIsLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                        // read !isLoading ? View.VISIBLE : View.GONE
                        isLoadingViewGONEViewVISIBLE = ((notIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, setIsLoading(true) makes the progress root VISIBLE and the web view GONE.
        // setIsLoading(false) or null makes the progress root GONE and the web view VISIBLE, so
        // exactly one of the two is shown.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView11.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
                this.wv.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending pass after this binding's visibility updates.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
