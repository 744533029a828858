/*
 * Exposes the views of the item_rv_order_detail_total layout as public final fields and holds two
 * nullable Boolean variables, one for VAT and one for service charge, each with a getter. The
 * setters are abstract, so the concrete subclass decides how a change reaches the views. The
 * static inflate and bind factories create an instance from a new or existing view. The shorter
 * overloads fall back to DataBindingUtil's default component.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class ItemRvOrderDetailTotalBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView btnCancelBill;
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnCloseBill;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPrintReceipt;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTotalPrice;
    @NonNull
    public final android.widget.LinearLayout lnManager;
    /**
     * Holds the last value passed to the setter and may be null. The subclass reads it while
     * binding.
     */
    @Bindable
    protected Boolean mIsServiceChargeEnable;
    @Bindable
    protected Boolean mIsVatEnable;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvServiceCharge;
    @NonNull
    public final android.widget.TextView tvSubTotal;
    @NonNull
    public final android.widget.TextView tvTitleServiceCharge;
    @NonNull
    public final android.widget.TextView tvTitleVat;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.widget.TextView tvVat;

    /**
     * Only stores the view references it is given. _localFieldCount is passed to ViewDataBinding
     * as the number of observable fields to track.
     */
    protected ItemRvOrderDetailTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView btnCancelBill, com.google.android.material.card.MaterialCardView btnCloseBill, com.google.android.material.button.MaterialButton btnPrintReceipt, androidx.appcompat.widget.LinearLayoutCompat layoutTotalPrice, android.widget.LinearLayout lnManager, android.widget.LinearLayout rootView, android.widget.TextView tvServiceCharge, android.widget.TextView tvSubTotal, android.widget.TextView tvTitleServiceCharge, android.widget.TextView tvTitleVat, android.widget.TextView tvTotal, android.widget.TextView tvVat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelBill = btnCancelBill;
        this.btnCloseBill = btnCloseBill;
        this.btnPrintReceipt = btnPrintReceipt;
        this.layoutTotalPrice = layoutTotalPrice;
        this.lnManager = lnManager;
        this.rootView = rootView;
        this.tvServiceCharge = tvServiceCharge;
        this.tvSubTotal = tvSubTotal;
        this.tvTitleServiceCharge = tvTitleServiceCharge;
        this.tvTitleVat = tvTitleVat;
        this.tvTotal = tvTotal;
        this.tvVat = tvVat;
    }

    /**
     * Implemented by the subclass. That implementation stores the value, marks it changed and
     * requests a rebind.
     */
    public abstract void setIsServiceChargeEnable(@Nullable Boolean IsServiceChargeEnable);

    @Nullable
    public Boolean getIsServiceChargeEnable() {
        return mIsServiceChargeEnable;
    }

    public abstract void setIsVatEnable(@Nullable Boolean IsVatEnable);

    @Nullable
    public Boolean getIsVatEnable() {
        return mIsVatEnable;
    }

    @NonNull
    public static ItemRvOrderDetailTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvOrderDetailTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvOrderDetailTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through inflateInternal. When attachToRoot is true, the new view is
        // added to root.
        return ViewDataBinding.<ItemRvOrderDetailTotalBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_total, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvOrderDetailTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view somewhere itself.
        return ViewDataBinding.<ItemRvOrderDetailTotalBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_total, null, false, component);
    }
    public static ItemRvOrderDetailTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvOrderDetailTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated, and the view must come from this layout. The
        // result is cast to this type.
        return (ItemRvOrderDetailTotalBinding)bind(component, view, R.layout.item_rv_order_detail_total);
    }
}
