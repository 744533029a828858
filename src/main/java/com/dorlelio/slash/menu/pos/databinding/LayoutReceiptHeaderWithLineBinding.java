/*
 * Exposes the header frame and its left and right title text views of the receipt header with line
 * layout, plus one bindable Boolean, isWithLine. The constructor sets the three final view fields
 * once. setIsWithLine is abstract, so a subclass decides how a new value reaches the views, while
 * getIsWithLine returns whatever was stored. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.layout_receipt_header_with_line, using DataBindingUtil's default
 * component when none is given.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class LayoutReceiptHeaderWithLineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Stays null until a subclass setter stores a value, so getIsWithLine may return null.
   */
  @Bindable
  protected Boolean mIsWithLine;

  /**
   * Arguments go straight to the fields of the same name, so a subclass must pass the frame first,
   * then the left title, then the right title.
   */
  protected LayoutReceiptHeaderWithLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flHeader, TextView tvTitleLeft, TextView tvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeader = flHeader;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Implemented by a subclass; this class only keeps the field and its getter.
   */
  public abstract void setIsWithLine(@Nullable Boolean isWithLine);

  @Nullable
  public Boolean getIsWithLine() {
    return mIsWithLine;
  }

  /**
   * root is the optional parent; the inflated view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutReceiptHeaderWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReceiptHeaderWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptHeaderWithLineBinding>inflateInternal(inflater, R.layout.layout_receipt_header_with_line, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the caller places the returned root view itself.
   */
  @NonNull
  public static LayoutReceiptHeaderWithLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReceiptHeaderWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptHeaderWithLineBinding>inflateInternal(inflater, R.layout.layout_receipt_header_with_line, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static LayoutReceiptHeaderWithLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReceiptHeaderWithLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutReceiptHeaderWithLineBinding)bind(component, view, R.layout.layout_receipt_header_with_line);
  }
}
