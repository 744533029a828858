/*
 * Exposes twenty views of the order detail screen as final public fields, plus one bindable mode
 * value. The inflate and bind overloads all route to one library call for
 * R.layout.activity_order_detail, filling in DataBindingUtil's default component when none is
 * given. The library builds the binding, whose constructor receives the resolved views. The mode
 * is read through getMode, but setMode is abstract, so how a new mode is stored and applied is
 * left to a concrete subclass.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bgCloseTable;

  @NonNull
  public final ImageView bgSendOrder;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialCardView btnCloseTable;

  @NonNull
  public final MaterialCardView btnSendOrder;

  @NonNull
  public final FrameLayout flDynamicQr;

  @NonNull
  public final FrameLayout flOrderDetail;

  @NonNull
  public final ImageView imgPreviewQr;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final LinearLayout lnModeManage;

  @NonNull
  public final RelativeLayout rlPrintQr;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCloseTable;

  @NonNull
  public final TextView tvSendOrder;

  @NonNull
  public final TextView tvTableCreateTime;

  @NonNull
  public final TextView tvTableNameQr;

  @NonNull
  public final TextView tvTestPrinter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView viewBottom;

  @Bindable
  protected OrderDetailModeEnum mode;

  /**
   * Parameters come in alphabetical name order, matching the fields; localFieldCount goes straight
   * to the base class and sets how many observable fields it tracks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgCloseTable, ImageView bgSendOrder, ImageView btnBack,
      MaterialCardView btnCloseTable, MaterialCardView btnSendOrder, FrameLayout flDynamicQr,
      FrameLayout flOrderDetail, ImageView imgPreviewQr, View layoutEmpty, LinearLayout lnModeManage,
      RelativeLayout rlPrintQr, RecyclerView rvDetail, SwipeRefreshLayout swipeRefresh,
      TextView tvCloseTable, TextView tvSendOrder, TextView tvTableCreateTime,
      TextView tvTableNameQr, TextView tvTestPrinter, TextView tvTitle, CardView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCloseTable = bgCloseTable;
    this.bgSendOrder = bgSendOrder;
    this.btnBack = btnBack;
    this.btnCloseTable = btnCloseTable;
    this.btnSendOrder = btnSendOrder;
    this.flDynamicQr = flDynamicQr;
    this.flOrderDetail = flOrderDetail;
    this.imgPreviewQr = imgPreviewQr;
    this.layoutEmpty = layoutEmpty;
    this.lnModeManage = lnModeManage;
    this.rlPrintQr = rlPrintQr;
    this.rvDetail = rvDetail;
    this.swipeRefresh = swipeRefresh;
    this.tvCloseTable = tvCloseTable;
    this.tvSendOrder = tvSendOrder;
    this.tvTableCreateTime = tvTableCreateTime;
    this.tvTableNameQr = tvTableNameQr;
    this.tvTestPrinter = tvTestPrinter;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, so no parent's layout parameters are
    // applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }

  /**
   * Returns the value held in mode, which stays null until something assigns it.
   */
  @Nullable
  public OrderDetailModeEnum getMode() {
    return mode;
  }

  /**
   * Abstract, so each concrete binding decides how a new mode value is stored and applied.
   */
  public abstract void setMode(@Nullable OrderDetailModeEnum mode);
}
