/*
 * Fills the profile text views from a ShopModel and a BranchModel, rewriting only the views whose
 * source changed. Each model setter stores the model, sets a bit in mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears those
 * bits, reads the model getters and passes the strings to TextViewBindingAdapter.setText. The
 * constructor maps the inflated hierarchy into an 18-slot array, hands the slots to the base
 * class, clears the binding tags and calls invalidateAll, so the first pass writes every bound
 * view. The isUser value is stored but is not read during binding.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.model.BranchModel;
import com.dorlelio.slash.menu.model.ShopModel;
import com.dorlelio.slash.menu.pos.BR;
import com.dorlelio.slash.menu.pos.R;

public class LayoutProfileInfoBindingImpl extends LayoutProfileInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 17 of the bindings array; slots 0 to 6 hold the root and the
        // views written in executeBindings, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_opening_date, 7);
        sViewsWithIds.put(R.id.rv_store_tag, 8);
        sViewsWithIds.put(R.id.tv_phone_number, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.tv_active, 11);
        sViewsWithIds.put(R.id.so, 12);
        sViewsWithIds.put(R.id.mb_edit_shop, 13);
        sViewsWithIds.put(R.id.btnThai, 14);
        sViewsWithIds.put(R.id.btnEng, 15);
        sViewsWithIds.put(R.id.tv_logout, 16);
        sViewsWithIds.put(R.id.tv_delete_account, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Branch name, opening time and closing time views; they have no id and so no public field,
     * and are reached only through slots 2, 3 and 4.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index (17) used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are matched to base constructor parameters by position; for example bindings[15]
     * becomes btnEng and bindings[1] becomes tvShop.
     */
    private LayoutProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dorlelio.slash.menu.common.widget.SlashOpen) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEmail.setTag(null);
        this.tvShop.setTag(null);
        this.tvTel.setTag(null);
        // Links the root view back to this binding, so a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone triggers every group, because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a change has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, telling the caller that the value
        // was ignored.
        boolean variableSet = true;
        // variable ids: 19 shopModel, 13 isUser, 1 branchModel
        if (BR.shopModel == variableId) {
            setShopModel((com.dorlelio.slash.menu.model.ShopModel) variable);
        }
        else if (BR.isUser == variableId) {
            setIsUser((java.lang.Boolean) variable);
        }
        else if (BR.branchModel == variableId) {
            setBranchModel((com.dorlelio.slash.menu.model.BranchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopModel(@Nullable ShopModel ShopModel) {
        this.mShopModel = ShopModel;
        synchronized(this) {
            // With flags of 0x1, the check 0x1 & 0x9 gives 0x1, so tvShop is rewritten, while 0x1
            // & 0xc gives 0, so the branch views are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopModel);
        super.requestRebind();
    }
    @Override
    public void setIsUser(@Nullable Boolean IsUser) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mIsUser = IsUser;
    }
    @Override
    public void setBranchModel(@Nullable BranchModel BranchModel) {
        this.mBranchModel = BranchModel;
        synchronized(this) {
            // With flags of 0x4, the check 0x4 & 0xc gives 0x4 while 0x4 & 0x9 gives 0, so only
            // the five branch text views change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.branchModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running at the same time
        // sets its bit on the fresh zero and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // shopModel
        com.dorlelio.slash.menu.model.ShopModel shopModel = mShopModel;
        // branchModel
        java.lang.String branchModelShowBranchName = null;
        java.lang.String branchModelClose = null;
        java.lang.String branchModelOpen = null;
        // The models are read outside the lock. A null model leaves its strings null, so its views
        // are given null text.
        com.dorlelio.slash.menu.model.BranchModel branchModel = mBranchModel;
        java.lang.String branchModelEmail = null;
        java.lang.String branchModelTel = null;

        java.lang.String shopModelShopName = null;

        // 0x9 is shopModel (0x1) plus all (0x8), so the shop name is read after setShopModel or
        // invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                if (shopModel != null) {
                    // read shopModel.shopName
                    shopModelShopName = shopModel.getShopName();
                }
        }
        // 0xc is branchModel (0x4) plus all (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (branchModel != null) {
                    // read branchModel.close
                    branchModelClose = branchModel.getClose();
                    // read branchModel.showBranchName
                    branchModelShowBranchName = branchModel.getShowBranchName();
                    // read branchModel.open
                    branchModelOpen = branchModel.getOpen();
                    // read branchModel.email
                    branchModelEmail = branchModel.getEmail();
                    // read branchModel.tel
                    branchModelTel = branchModel.getTel();
                }
        }
        // Uses the same mask as the read block, so views are written only when their strings were
        // just read rather than left at null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, branchModelShowBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, branchModelOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, branchModelClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, branchModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, branchModelTel);
        }
        // An invalidateAll (0x8) or setShopModel (0x1) reaches this block; setBranchModel alone
        // does not.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShop, shopModelShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: shopModel
        0x4L: branchModel
        0x8L: all
    flag mapping end*/
}
