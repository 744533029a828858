/*
 * Exposes the views of item_rv_order_detail_invoice_total: a print button, a LinearLayoutCompat
 * root container and six text views holding sub-total, VAT, service-charge and total figures plus
 * titles. Two nullable Boolean variables, isVatEnable and isServiceChargeEnable, are held in
 * protected fields. The getters return those fields as they are, while the setters are abstract
 * and left to a concrete subclass. The static inflate and bind methods resolve the layout id
 * through ViewDataBinding, and the subclass passes the found views into the protected constructor
 * in its parameter order.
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

public abstract class ItemRvOrderDetailInvoiceTotalBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPrintAllBill;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rlRoot;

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
     * Boxed, so null is a state distinct from false. Callers of getIsVatEnable must check for null
     * before unboxing, or they risk a NullPointerException.
     */
    @Bindable
    protected java.lang.Boolean mIsVatEnable;

    /**
     * Same nullable Boolean rule as mIsVatEnable, for the service-charge flag.
     */
    @Bindable
    protected java.lang.Boolean mIsServiceChargeEnable;

    /**
     * Views are matched by position, and six of the eight are TextViews. A subclass that swapped,
     * say, tvSubTotal and tvTotal would compile and show each amount in the other's place.
     */
    protected ItemRvOrderDetailInvoiceTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnPrintAllBill, androidx.appcompat.widget.LinearLayoutCompat rlRoot, android.widget.TextView tvServiceCharge, android.widget.TextView tvSubTotal, android.widget.TextView tvTitleServiceCharge, android.widget.TextView tvTitleVat, android.widget.TextView tvTotal, android.widget.TextView tvVat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrintAllBill = btnPrintAllBill;
        this.rlRoot = rlRoot;
        this.tvServiceCharge = tvServiceCharge;
        this.tvSubTotal = tvSubTotal;
        this.tvTitleServiceCharge = tvTitleServiceCharge;
        this.tvTitleVat = tvTitleVat;
        this.tvTotal = tvTotal;
        this.tvVat = tvVat;
    }

    /**
     * Abstract. The effect on the views is decided by the subclass, and getIsVatEnable reflects
     * the new value only if the subclass stores it in mIsVatEnable.
     */
    public abstract void setIsVatEnable(@Nullable java.lang.Boolean isVatEnable);

    @Nullable
    public java.lang.Boolean getIsVatEnable() {
        // Returns the field directly and may be null.
        return mIsVatEnable;
    }

    /**
     * Abstract like setIsVatEnable. getIsServiceChargeEnable reads mIsServiceChargeEnable, so the
     * subclass is where the value gets stored.
     */
    public abstract void setIsServiceChargeEnable(@Nullable java.lang.Boolean isServiceChargeEnable);

    @Nullable
    public java.lang.Boolean getIsServiceChargeEnable() {
        return mIsServiceChargeEnable;
    }

    @NonNull
    public static ItemRvOrderDetailInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: passing a parent with attachToRoot false applies its
        // layout params without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvOrderDetailInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvOrderDetailInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The default component is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return ViewDataBinding.<ItemRvOrderDetailInvoiceTotalBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_invoice_total, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvOrderDetailInvoiceTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRvOrderDetailInvoiceTotalBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_invoice_total, null, false, component);
    }
    public static ItemRvOrderDetailInvoiceTotalBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvOrderDetailInvoiceTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding implementation, and the result is cast to this type.
        return (ItemRvOrderDetailInvoiceTotalBinding)bind(component, view, R.layout.item_rv_order_detail_invoice_total);
    }
}
