/*
 * Gives typed, final references to the six views of the fragment_setting_printers layout. It has
 * no bindable variables, so the class only looks up views. Static inflate overloads create the
 * tree through ViewDataBinding.inflateInternal. The bind overloads wrap an existing root. Each
 * returns the concrete subclass for R.layout.fragment_setting_printers.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorlelio.slash.menu.pos.R;

public abstract class FragmentSettingPrintersBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so any click handling must be attached by the code holding the
   * binding.
   */
  @NonNull
  public final TextView btnAddPrinter;

  @NonNull
  public final CardView cvFooter;

  /**
   * Container whose visibility against rvPrinter is not switched by this class.
   */
  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view the subclass resolved; the parameter order must match the subclass's
   * constructor call.
   */
  protected FragmentSettingPrintersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddPrinter, CardView cvFooter,
      LinearLayout emptyList, RecyclerView rvPrinter, SwipeRefreshLayout swipeRefresh,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPrinter = btnAddPrinter;
    this.cvFooter = cvFooter;
    this.emptyList = emptyList;
    this.rvPrinter = rvPrinter;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and the default component via the deprecated two-argument overload.
   */
  @NonNull
  public static FragmentSettingPrintersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot picks whether the new tree joins root or only takes its layout
   * params.
   */
  @NonNull
  public static FragmentSettingPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_printers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingPrintersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view still has to be added to a container by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting_printers, null, false, component);
  }

  /**
   * Uses an already inflated root of this layout instead of inflating a new one.
   */
  public static FragmentSettingPrintersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPrintersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view really is the root of fragment_setting_printers.
    return (FragmentSettingPrintersBinding)bind(component, view, R.layout.fragment_setting_printers);
  }
}
