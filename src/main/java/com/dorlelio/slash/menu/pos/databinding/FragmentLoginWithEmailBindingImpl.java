/*
 * Concrete binding for the login layout: it collects the layout's views into an array, wires an
 * included progress layout as a child binding, and keeps the button and the progress view in
 * opposite visibility driven by isLoading. Setters record changes as bits in mDirtyFlags and
 * request a rebind; executeBindings later clears those bits under the lock and applies them, then
 * runs the child's pending bindings. Bit 0x1 marks an isLoading change and bit 0x2 a full refresh,
 * and either bit triggers the visibility update.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class FragmentLoginWithEmailBindingImpl extends FragmentLoginWithEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array; the view at index 1 contains one include,
        // layout_progress, whose binding is stored at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        // Views found by id rather than by tag: the toolbar goes to slot 4 and the text field to
        // slot 5, while slot 0 is the root, slot 1 the container and slot 2 the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_login, 4);
        sViewsWithIds.put(R.id.edt_mobile_number, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding mboundView11;

    public FragmentLoginWithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The array indices must match the static tables above; a mismatch surfaces as a
     * ClassCastException in these casts.
     */
    private FragmentLoginWithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.dorlelio.slash.menu.common.widget.SlashToolbar) bindings[4]
            );
        // Clears the tags the view lookup relied on, now that the views are held in fields.
        this.mbLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorlelio.slash.menu.pos.databinding.LayoutProgressBinding) bindings[3];
        // Registers the included binding as a child so lifecycle changes and rebinds reach it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh covers both layouts.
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
        // Pending work in the included layout counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false; a value for isLoading that
        // is not a Boolean fails the cast.
        if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // The field is written before the dirty bit, so a rebind that sees the bit also reads the
        // new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = this.mIsLoading;
        boolean safeUnboxIsLoading = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both bits. Example: setIsLoading(true) sets 0x1, safeUnbox yields true,
        // so the button becomes GONE and the progress root VISIBLE; null or false gives the
        // reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                safeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((safeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(isLoading)) ? View.VISIBLE : View.GONE
                isLoadingViewGONEViewVISIBLE = ((!safeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mbLogin.setVisibility(isLoadingViewGONEViewVISIBLE);
            // The included layout is shown or hidden through its root view.
            this.mboundView11.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Runs the child's own pending bindings after this layout's views are updated.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
