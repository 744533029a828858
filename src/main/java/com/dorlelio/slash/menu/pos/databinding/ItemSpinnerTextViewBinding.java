/*
 * Declares the binding for a spinner item made of one text view, and offers static helpers that
 * inflate item_spinner_text_view or bind an already inflated view. The three-argument inflate fits
 * when a parent is known, since the parent supplies layout parameters; the one-argument form
 * passes none. The one-argument inflate and one-argument bind both route through DataBindingUtil's
 * default component.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class ItemSpinnerTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * tvText is the only view held; in ItemSpinnerTextViewBindingImpl it is also the layout's root.
   */
  protected ItemSpinnerTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemSpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_text_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_text_view, null, false, component);
  }

  public static ItemSpinnerTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id into this type.
    return (ItemSpinnerTextViewBinding)ViewDataBinding.bind(component, view, R.layout.item_spinner_text_view);
  }
}
