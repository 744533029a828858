/*
 * Exposes fourteen views of layout_calendar_header as public final fields. There are two
 * RelativeLayouts, rlOneDate and rlTwoDate, and twelve TextViews in three sets (unsuffixed, Depart
 * and Return), each set holding a day, a day name, a month name and a title. No variables are
 * declared, so anything shown in these views has to be written to them directly through the
 * fields. The protected constructor takes the views in the alphabetical order of the field names,
 * and a concrete subclass must follow that order. The static inflate and bind methods pass the
 * layout id to ViewDataBinding.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class LayoutCalendarHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlOneDate;

    @NonNull
    public final android.widget.RelativeLayout rlTwoDate;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDayDepart;

    @NonNull
    public final android.widget.TextView tvDayReturn;

    @NonNull
    public final android.widget.TextView tvNameDay;

    @NonNull
    public final android.widget.TextView tvNameDayDepart;

    @NonNull
    public final android.widget.TextView tvNameDayReturn;

    @NonNull
    public final android.widget.TextView tvNameMonth;

    @NonNull
    public final android.widget.TextView tvNameMonthDepart;

    @NonNull
    public final android.widget.TextView tvNameMonthReturn;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTitleDepart;

    @NonNull
    public final android.widget.TextView tvTitleReturn;

    /**
     * Fourteen view arguments follow the three ViewDataBinding ones, and all are positional.
     * Adding a view means inserting a parameter at its sorted place and updating the subclass call
     * to match; otherwise later views shift by one.
     */
    protected LayoutCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlOneDate, android.widget.RelativeLayout rlTwoDate, android.widget.TextView tvDay, android.widget.TextView tvDayDepart, android.widget.TextView tvDayReturn, android.widget.TextView tvNameDay, android.widget.TextView tvNameDayDepart, android.widget.TextView tvNameDayReturn, android.widget.TextView tvNameMonth, android.widget.TextView tvNameMonthDepart, android.widget.TextView tvNameMonthReturn, android.widget.TextView tvTitle, android.widget.TextView tvTitleDepart, android.widget.TextView tvTitleReturn) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here and keeps that view for the life of the
        // binding.
        this.rlOneDate = rlOneDate;
        this.rlTwoDate = rlTwoDate;
        this.tvDay = tvDay;
        this.tvDayDepart = tvDayDepart;
        this.tvDayReturn = tvDayReturn;
        this.tvNameDay = tvNameDay;
        this.tvNameDayDepart = tvNameDayDepart;
        this.tvNameDayReturn = tvNameDayReturn;
        this.tvNameMonth = tvNameMonth;
        this.tvNameMonthDepart = tvNameMonthDepart;
        this.tvNameMonthReturn = tvNameMonthReturn;
        this.tvTitle = tvTitle;
        this.tvTitleDepart = tvTitleDepart;
        this.tvTitleReturn = tvTitleReturn;
    }

    @NonNull
    public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the header that parent's layout params but
        // leaves it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the caller places the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // layout_calendar_header is the layout inflated. inflateInternal returns the binding the
        // library built for it, typed as this class.
        return ViewDataBinding.<LayoutCalendarHeaderBinding>inflateInternal(inflater, R.layout.layout_calendar_header, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with a null root and attachToRoot false.
        return ViewDataBinding.<LayoutCalendarHeaderBinding>inflateInternal(inflater, R.layout.layout_calendar_header, null, false, component);
    }
    public static LayoutCalendarHeaderBinding bind(@NonNull View view) {
        // Wraps an existing header view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to pick the binding class, then casts the result to this type.
        return (LayoutCalendarHeaderBinding)bind(component, view, R.layout.layout_calendar_header);
    }
}
