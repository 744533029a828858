/*
 * Keeps the chat row's image and message views mutually exclusive according to isImage.
 * Construction maps the layout into four slots, hands the image, message and time views to
 * ItemRvChatRightBinding and forces a first full bind. Setters mark dirty bits under the object's
 * lock and request a rebind. executeBindings takes those bits, unboxes isImage once and writes
 * both visibilities, while tvTime is held but never changed.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class ItemRvChatRightBindingImpl extends ItemRvChatRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 are the bound text and image, 3 the time found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemRvChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRvChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image from slot 2, the message from slot 1 and the time
        // from slot 3. Putting slot 1 or 3 where the ImageView belongs would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Sets the pending state to just the full-rebind bit and schedules the first pass. Changes
        // made before that pass runs are folded into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is isImage, 0x2 means rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isImage == variableId) {
            // The cast throws ClassCastException for a non-Boolean value. Null passes through and
            // later unboxes to false.
            setIsImage((java.lang.Boolean) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsImage(@Nullable java.lang.Boolean IsImage) {
        this.mIsImage = IsImage;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full-rebind bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isImage);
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
            // Reading and clearing in one locked step lets a change that arrives mid-pass trigger
            // its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isImage = mIsImage;
        boolean safeUnboxIsImage = false;
        int isImageViewVISIBLEViewGONE = 0;
        int isImageViewGONEViewVISIBLE = 0;

        // Example: a flag value of 0x1 gives 0x1 & 0x3 = 1, so both visibilities are recomputed. A
        // value of 0 skips the whole block.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isImage)
                safeUnboxIsImage = androidx.databinding.ViewDataBinding.safeUnbox(isImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsImage) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isImage) ? View.VISIBLE : View.GONE
                isImageViewVISIBLEViewGONE = ((safeUnboxIsImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isImage) ? View.GONE : View.VISIBLE
                isImageViewGONEViewVISIBLE = ((safeUnboxIsImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivImage.setVisibility(isImageViewVISIBLEViewGONE);
            // TRUE gives an image that is VISIBLE and a message that is GONE; FALSE or null gives
            // an image that is GONE and a message that is VISIBLE.
            this.tvMessage.setVisibility(isImageViewGONEViewVISIBLE);
        }
    }
}
