/*
 * Declares the opening-date dialog binding type, which holds the dialog's list and toolbar as
 * public final fields that a subclass supplies through the protected constructor. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.dialog_opening_date. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.slash.menu.common.widget.SlashToolbar;
import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.dialog_opening_date.
 */
public abstract class DialogOpeningDateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SlashToolbar stOpeningDate;

  /**
   * _localFieldCount tells the parent how many observable fields it watches; the implementation
   * passes 0. The views must arrive in this parameter order: list first, then toolbar.
   */
  protected DialogOpeningDateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, SlashToolbar stOpeningDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.stOpeningDate = stOpeningDate;
  }

  @NonNull
  public static DialogOpeningDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpeningDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the overloads without a parent, this one passes root and attachToRoot through, so a
    // non-null root with true adds the inflated view to that parent.
    return ViewDataBinding.<DialogOpeningDateBinding>inflateInternal(inflater, R.layout.dialog_opening_date, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpeningDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpeningDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any view group.
    return ViewDataBinding.<DialogOpeningDateBinding>inflateInternal(inflater, R.layout.dialog_opening_date, null, false, component);
  }

  public static DialogOpeningDateBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpeningDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_opening_date layout.
    return (DialogOpeningDateBinding)bind(component, view, R.layout.dialog_opening_date);
  }
}
