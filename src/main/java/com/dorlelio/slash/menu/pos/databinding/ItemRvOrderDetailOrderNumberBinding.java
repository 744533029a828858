/*
 * Exposes the order-number header of an order-detail item: its checkbox, status cards, icons,
 * customer detail sections and text views, all as public final non-null fields. It declares two
 * bindable values: whether the invoice is pay-first, and a pay-first-by string. Their setters are
 * abstract, so a subclass stores each value and decides which views react to it. The getters
 * return the stored values. Static inflate methods build the binding from the
 * item_rv_order_detail_order_number layout, and bind methods wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemRvOrderDetailOrderNumberBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter. It stays null until that setter runs, and the getter returns
   * it as is.
   */
  @Bindable
  protected Boolean mIsInvoicePayFirst;

  /**
   * Holds the last value passed to setPayFirstBy. Null is allowed and is returned unchanged by the
   * getter.
   */
  @Bindable
  protected String mPayFirstBy;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final MaterialCardView cvPayFirstByStatus;

  @NonNull
  public final MaterialCardView cvPayFirstStatus;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout lnBillNo;

  @NonNull
  public final LinearLayout lnCustomerDetail;

  @NonNull
  public final LinearLayout lnCustomerExpected;

  @NonNull
  public final LinearLayout lnCustomerNote;

  @NonNull
  public final LinearLayout lnCustomerTel;

  @NonNull
  public final LinearLayout lnLocation;

  @NonNull
  public final LinearLayout lnMemberShip;

  @NonNull
  public final LinearLayout lnTool;

  @NonNull
  public final RelativeLayout rlPickUp;

  @NonNull
  public final TextView tvCustomerExpected;

  @NonNull
  public final TextView tvCustomerNote;

  @NonNull
  public final TextView tvCustomerNoteTitle;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvCustomerTelTitle;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMemberShip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderPickupType;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvServingInvoice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaitPickup;

  /**
   * Takes thirty-two view arguments whose order must match the subclass call. Swapping two views
   * of the same type would compile and then bind the wrong view. The local field count is passed
   * to ViewDataBinding and sets how many observable slots it tracks.
   */
  protected ItemRvOrderDetailOrderNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, MaterialCardView cvPayFirstByStatus,
      MaterialCardView cvPayFirstStatus, MaterialCardView cvStatus, ImageView ivCall,
      ImageView ivPrint, LinearLayout llPaymentType, LinearLayout lnBillNo,
      LinearLayout lnCustomerDetail, LinearLayout lnCustomerExpected, LinearLayout lnCustomerNote,
      LinearLayout lnCustomerTel, LinearLayout lnLocation, LinearLayout lnMemberShip,
      LinearLayout lnTool, RelativeLayout rlPickUp, TextView tvCustomerExpected,
      TextView tvCustomerNote, TextView tvCustomerNoteTitle, TextView tvCustomerTel,
      TextView tvCustomerTelTitle, TextView tvDeliveryLocation, TextView tvManage,
      TextView tvMemberShip, TextView tvName, TextView tvOrderNumber, TextView tvOrderPickupType,
      TextView tvOrderTime, TextView tvPaymentType, TextView tvServingInvoice, TextView tvStatus,
      TextView tvWaitPickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cvPayFirstByStatus = cvPayFirstByStatus;
    this.cvPayFirstStatus = cvPayFirstStatus;
    this.cvStatus = cvStatus;
    this.ivCall = ivCall;
    this.ivPrint = ivPrint;
    this.llPaymentType = llPaymentType;
    this.lnBillNo = lnBillNo;
    this.lnCustomerDetail = lnCustomerDetail;
    this.lnCustomerExpected = lnCustomerExpected;
    this.lnCustomerNote = lnCustomerNote;
    this.lnCustomerTel = lnCustomerTel;
    this.lnLocation = lnLocation;
    this.lnMemberShip = lnMemberShip;
    this.lnTool = lnTool;
    this.rlPickUp = rlPickUp;
    this.tvCustomerExpected = tvCustomerExpected;
    this.tvCustomerNote = tvCustomerNote;
    this.tvCustomerNoteTitle = tvCustomerNoteTitle;
    this.tvCustomerTel = tvCustomerTel;
    this.tvCustomerTelTitle = tvCustomerTelTitle;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvManage = tvManage;
    this.tvMemberShip = tvMemberShip;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderPickupType = tvOrderPickupType;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentType = tvPaymentType;
    this.tvServingInvoice = tvServingInvoice;
    this.tvStatus = tvStatus;
    this.tvWaitPickup = tvWaitPickup;
  }

  /**
   * Abstract so the subclass can record the value, mark its dirty state and schedule a rebind that
   * updates the dependent views.
   */
  public abstract void setIsInvoicePayFirst(@Nullable Boolean isInvoicePayFirst);

  @Nullable
  public Boolean getIsInvoicePayFirst() {
    return mIsInvoicePayFirst;
  }

  /**
   * A null string is accepted, as the annotation states. How it shows on screen is left to the
   * subclass binding pass.
   */
  public abstract void setPayFirstBy(@Nullable String payFirstBy);

  @Nullable
  public String getPayFirstBy() {
    return mPayFirstBy;
  }

  @NonNull
  public static ItemRvOrderDetailOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as passing a null root and false to the full overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvOrderDetailOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the layout's own layout params apply. With attachToRoot false the
    // caller or adapter adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderDetailOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the item_rv_order_detail_order_number layout id, so the
    // result is always this binding type.
    return ViewDataBinding.<ItemRvOrderDetailOrderNumberBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_order_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvOrderDetailOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ItemRvOrderDetailOrderNumberBinding>inflateInternal(inflater, R.layout.item_rv_order_detail_order_number, null, false, component);
  }

  public static ItemRvOrderDetailOrderNumberBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from item_rv_order_detail_order_number, or
    // the cast in the overload below does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvOrderDetailOrderNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result. It relies on the view having
    // been inflated from this layout.
    return (ItemRvOrderDetailOrderNumberBinding)bind(component, view, R.layout.item_rv_order_detail_order_number);
  }
}
