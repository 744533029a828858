/*
 * Gives typed access to the views of the dialog_alert_message layout and offers static factories
 * that inflate that layout or wrap a tree already inflated from it. Every factory ends in
 * ViewDataBinding, which looks up the layout id, builds the concrete subclass and fills the final
 * view fields through the protected constructor. The overloads without a component pass in
 * DataBindingUtil's default component.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class DialogAlertMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final View tvLineBetween;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this parameter order, since each one is stored by position
   * into a final field that is never reassigned.
   */
  protected DialogAlertMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout footer, TextView tvLeft, View tvLineBetween,
      TextView tvMessage, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.footer = footer;
    this.tvLeft = tvLeft;
    this.tvLineBetween = tvLineBetween;
    this.tvMessage = tvMessage;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_alert_message under root, and with attachToRoot true also adds the
    // new tree to root. The cast holds because this layout id maps to a subclass of this type.
    return (DialogAlertMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout params are applied and nothing is attached, so the caller
    // must add getRoot() to a container or dialog itself.
    return (DialogAlertMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert_message, null, false, component);
  }

  public static DialogAlertMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAlertMessageBinding) ViewDataBinding.bind(component, view, R.layout.dialog_alert_message);
  }
}
