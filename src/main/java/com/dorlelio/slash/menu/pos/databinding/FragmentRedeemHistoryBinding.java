/*
 * Holds final references to the views of the fragment_redeem_history layout and one bindable
 * Boolean, mIsThai. Callers obtain an instance either by inflating the layout through the static
 * inflate overloads or by wrapping an inflated root with bind. Both routes go through
 * ViewDataBinding with R.layout.fragment_redeem_history and yield the concrete subclass. That
 * subclass implements setIsThai, and getIsThai returns the stored field.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentRedeemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final LinearLayoutCompat lnHeader;

  @NonNull
  public final LinearLayout lnPlaceHolder;

  /**
   * List whose adapter and layout manager are not set here; the fragment using this binding has to
   * supply both.
   */
  @NonNull
  public final RecyclerView rvRedeemHistory;

  /**
   * Pull-to-refresh wrapper around the list; its refresh listener is not set in this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvTotalSummary;

  @NonNull
  public final TextView tvUpdateAt;

  /**
   * Null until setIsThai runs; a getter caller must treat null separately from false.
   */
  @Bindable
  protected Boolean mIsThai;

  /**
   * Fills each view field from the references the subclass has already resolved; the argument
   * order must match the field order the subclass passes.
   */
  protected FragmentRedeemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvHeader, ImageView ivCalendar, ImageView ivPrint, ImageView ivSelectDate,
      LinearLayoutCompat lnHeader, LinearLayout lnPlaceHolder, RecyclerView rvRedeemHistory,
      SwipeRefreshLayout swipeRefresh, TextView tvDate, TextView tvSelectDate,
      TextView tvSummaryTitle, TextView tvTotalSummary, TextView tvUpdateAt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.ivCalendar = ivCalendar;
    this.ivPrint = ivPrint;
    this.ivSelectDate = ivSelectDate;
    this.lnHeader = lnHeader;
    this.lnPlaceHolder = lnPlaceHolder;
    this.rvRedeemHistory = rvRedeemHistory;
    this.swipeRefresh = swipeRefresh;
    this.tvDate = tvDate;
    this.tvSelectDate = tvSelectDate;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvTotalSummary = tvTotalSummary;
    this.tvUpdateAt = tvUpdateAt;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setIsThai(@Nullable Boolean isThai);

  @Nullable
  public Boolean getIsThai() {
    return mIsThai;
  }

  /**
   * Delegates with the default DataBindingComponent and no parent, through the deprecated
   * two-argument overload.
   */
  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the new tree is added to it or root only
   * provides layout params.
   */
  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this class goes through inflateInternal with
    // R.layout.fragment_redeem_history.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_history, null, false, component);
  }

  /**
   * Wraps an existing root of this layout rather than inflating again.
   */
  public static FragmentRedeemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of fragment_redeem_history, since that layout id
    // decides which binding is created.
    return (FragmentRedeemHistoryBinding)bind(component, view, R.layout.fragment_redeem_history);
  }
}
