/*
 * Gives typed access to the dialog_calendar layout: a NestedScrollView root, a card holding a
 * DateRangeCalendarView, a close image, a done button and the binding of an included header
 * layout. The static factories inflate or wrap that layout through ViewDataBinding, which returns
 * the concrete subclass. That subclass passes the views and the header binding into the protected
 * constructor. Unlike the other fields, incDateHeader is a binding object rather than a view, so
 * the header's own views are reached through it.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;
import com.dorlelio.slash.menu.ui.dialog.calendar.view.DateRangeCalendarView;
import com.google.android.material.button.MaterialButton;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final CardView cardViewCalendar;

  @NonNull
  public final DateRangeCalendarView dateRangePicker;

  @NonNull
  public final LayoutCalendarHeaderBinding incDateHeader;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView rootView;

  /**
   * _localFieldCount is chosen by the subclass and sizes its table of observed fields. The header
   * binding uses one of them.
   */
  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, CardView cardViewCalendar, DateRangeCalendarView dateRangePicker,
      LayoutCalendarHeaderBinding incDateHeader, ImageView ivClose, NestedScrollView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardViewCalendar = cardViewCalendar;
    this.dateRangePicker = dateRangePicker;
    this.incDateHeader = incDateHeader;
    this.ivClose = ivClose;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return (DialogCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params applied.
    return (DialogCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_calendar, and the included header
    // is bound along with it.
    return (DialogCalendarBinding) ViewDataBinding.bind(component, view, R.layout.dialog_calendar);
  }
}
