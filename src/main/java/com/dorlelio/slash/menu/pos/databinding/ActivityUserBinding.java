/*
 * Declares the typed handle to the user screen: its toolbar and the nested binding of the included
 * user-edit layout. Both are held in public final fields that the constructor sets once. The
 * inflate and bind overloads all resolve R.layout.activity_user through ViewDataBinding, filling
 * in DataBindingUtil's default component where none is given. The concrete subclass maps the views
 * and supplies both fields.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.common.widget.SlashToolbar;
import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for activity_user: the toolbar and the included layout_user_edit. No variables of its
 * own.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  /**
   * A full binding rather than a view; callers reach the included layout's views through it.
   */
  @NonNull
  public final LayoutUserEditBinding layoutUserEdit;

  @NonNull
  public final SlashToolbar stUser;

  /**
   * The subclass passes 1 as the local field count, because it observes layoutUserEdit as field 0.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserEditBinding layoutUserEdit, SlashToolbar stUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUserEdit = layoutUserEdit;
    this.stUser = stUser;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view whose root belongs to activity_user instead of inflating.
    return (ActivityUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_user);
  }
}
