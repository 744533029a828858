/*
 * Declares the dashboard fragment binding type, holding seventeen views as public final fields
 * assigned once by the protected constructor. These are two date buttons, two cards, a line chart,
 * two best-selling lists, six summary cards and four bill text views. The static inflate and bind
 * factories resolve R.layout.fragment_dashboard through ViewDataBinding. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.slash.menu.common.widget.SummaryItemCardDashboard;
import com.dorlelio.slash.menu.pos.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_dashboard.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSelectDate;

  @NonNull
  public final MaterialButton btnToDay;

  @NonNull
  public final CardView cvCate;

  @NonNull
  public final CardView cvMenu;

  /**
   * The chart type comes from the com.github.mikephil.charting library, so callers fill it through
   * that library's API.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RecyclerView rvCateBestSelling;

  @NonNull
  public final RecyclerView rvMenuBestSelling;

  /**
   * One of six fields that share the SummaryItemCardDashboard type; only their names tell them
   * apart.
   */
  @NonNull
  public final SummaryItemCardDashboard sicdBillTotal;

  @NonNull
  public final SummaryItemCardDashboard sicdSalesExcludeVat;

  @NonNull
  public final SummaryItemCardDashboard sicdServiceCharge;

  @NonNull
  public final SummaryItemCardDashboard sicdTotalSales;

  @NonNull
  public final SummaryItemCardDashboard sicdTotalScan;

  @NonNull
  public final SummaryItemCardDashboard sicdVat;

  @NonNull
  public final TextView tvBillCancel;

  @NonNull
  public final TextView tvBillCancelValue;

  @NonNull
  public final TextView tvBillSuccess;

  @NonNull
  public final TextView tvBillSuccessValue;

  /**
   * The seventeen views must arrive in this parameter order. Six arguments share the
   * SummaryItemCardDashboard type and four share TextView, so swapping two of the same type
   * compiles and runs but assigns the wrong view to a field.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSelectDate, MaterialButton btnToDay, CardView cvCate, CardView cvMenu, LineChart lineChart, RecyclerView rvCateBestSelling, RecyclerView rvMenuBestSelling, SummaryItemCardDashboard sicdBillTotal, SummaryItemCardDashboard sicdSalesExcludeVat, SummaryItemCardDashboard sicdServiceCharge, SummaryItemCardDashboard sicdTotalSales, SummaryItemCardDashboard sicdTotalScan, SummaryItemCardDashboard sicdVat, TextView tvBillCancel, TextView tvBillCancelValue, TextView tvBillSuccess, TextView tvBillSuccessValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectDate = btnSelectDate;
    this.btnToDay = btnToDay;
    this.cvCate = cvCate;
    this.cvMenu = cvMenu;
    this.lineChart = lineChart;
    this.rvCateBestSelling = rvCateBestSelling;
    this.rvMenuBestSelling = rvMenuBestSelling;
    this.sicdBillTotal = sicdBillTotal;
    this.sicdSalesExcludeVat = sicdSalesExcludeVat;
    this.sicdServiceCharge = sicdServiceCharge;
    this.sicdTotalSales = sicdTotalSales;
    this.sicdTotalScan = sicdTotalScan;
    this.sicdVat = sicdVat;
    this.tvBillCancel = tvBillCancel;
    this.tvBillCancelValue = tvBillCancelValue;
    this.tvBillSuccess = tvBillSuccess;
    this.tvBillSuccessValue = tvBillSuccessValue;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return an unattached root view.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_dashboard layout.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
