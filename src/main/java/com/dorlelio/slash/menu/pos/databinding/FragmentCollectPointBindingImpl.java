/*
 * Binds the collect-point fragment layout by mapping its root plus thirteen views into a
 * fourteen-slot array. It drives one variable, isManualCodeView, which switches between a
 * manual-code panel and a QR-scan panel. setIsManualCodeView stores the value, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings reads and clears both
 * bits under the lock, then sets the two panels' visibility.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class FragmentCollectPointBindingImpl extends FragmentCollectPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The listed ids fill slots 3 to 13. Slots 1 and 2 have no id entry here; the constructor
        // reads them as the two panels whose visibility executeBindings sets, and clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.btn_manual_code, 4);
        sViewsWithIds.put(R.id.btn_scan_qr, 5);
        sViewsWithIds.put(R.id.layout_code, 6);
        sViewsWithIds.put(R.id.edt_tel, 7);
        sViewsWithIds.put(R.id.edt_amount, 8);
        sViewsWithIds.put(R.id.tv_suffix_baht, 9);
        sViewsWithIds.put(R.id.edt_point_earn, 10);
        sViewsWithIds.put(R.id.tv_suffix_baht_point, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCollectPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root in slot 0, the panels in slots 1 and 2, and ids 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCollectPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from slot order; for example, the confirm button in
        // slot 12 comes second. Each cast has to match the view actually in its slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[13]
            );
        // Tags on the two bound panels and on the root are cleared once mapping has finished.
        this.viewManualCode.setTag(null);
        this.viewScanQr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, so a full invalidation stays distinct from the 0x1 variable
                // change. Both bits fall inside the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.isManualCodeView is accepted; any other id returns false. A non-Boolean value
        // for this id throws ClassCastException at the cast.
        if (BR.isManualCodeView == variableId) {
            setIsManualCodeView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsManualCodeView(@Nullable java.lang.Boolean IsManualCodeView) {
        // The field is written before the flag is raised, so the scheduled executeBindings reads
        // the new value.
        this.isManualCodeView = IsManualCodeView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.isManualCodeView);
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
            // The flags are copied and cleared together under the lock. A setter call that lands
            // during this pass sets its bit again and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the snapshot, so a value set just before the lock was released
        // is still the one applied.
        java.lang.Boolean isManualCodeView = this.isManualCodeView;
        // safeUnbox turns a null Boolean into false, so a null variable shows the QR-scan panel.
        boolean safeUnboxIsManualCodeView = false;
        int isManualCodeViewViewVISIBLEViewGONE = 0;
        int isManualCodeViewViewGONEViewVISIBLE = 0;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so the first pass
        // computes visibility. For true, viewManualCode becomes VISIBLE and viewScanQr GONE; for
        // false or null, the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView)
                safeUnboxIsManualCodeView = androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView) ? View.VISIBLE : View.GONE
                isManualCodeViewViewVISIBLEViewGONE = ((safeUnboxIsManualCodeView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isManualCodeView) ? View.GONE : View.VISIBLE
                isManualCodeViewViewGONEViewVISIBLE = ((safeUnboxIsManualCodeView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.viewManualCode.setVisibility(isManualCodeViewViewVISIBLEViewGONE);
            // The panels always take opposite values, so exactly one of the two is visible after
            // each pass.
            this.viewScanQr.setVisibility(isManualCodeViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
