/*
 * Exposes the views of the point-collection layout as typed final fields and holds one bindable
 * flag, isManualCodeView. The layout combines a ZXing DecoratedBarcodeView scanner, buttons for
 * scan and manual-code modes, and text inputs for amount, phone and earned points. The static
 * inflate and bind overloads work as in the other bindings: each goes through ViewDataBinding,
 * keyed on R.layout.fragment_collect_point, which builds the concrete subclass.
 * setIsManualCodeView is abstract, so storing and applying the flag is left to that subclass.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class FragmentCollectPointBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnManualCode;

  @NonNull
  public final MaterialButton btnScanQr;

  @NonNull
  public final EditText edtAmount;

  /**
   * Declared as AppCompatEditText, unlike the plain EditText inputs, so code reading this field
   * gets the AppCompat type without a cast.
   */
  @NonNull
  public final AppCompatEditText edtPointEarn;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView tvSuffixBaht;

  @NonNull
  public final TextView tvSuffixBahtPoint;

  @NonNull
  public final LinearLayout viewManualCode;

  @NonNull
  public final RelativeLayout viewScanQr;

  /**
   * The scanner view from the ZXing Android Embedded library; this class only holds the reference
   * and starts no scanning itself.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Holds the value last given to setIsManualCodeView. It is null until then and the getter
   * returns it as-is, so readers must handle null.
   */
  @Bindable
  protected Boolean isManualCodeView;

  /**
   * Only subclasses call this, after the layout is mapped; each argument is stored unchanged in
   * its final field.
   */
  protected FragmentCollectPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnConfirm, MaterialButton btnManualCode,
      MaterialButton btnScanQr, EditText edtAmount, AppCompatEditText edtPointEarn, EditText edtTel,
      LinearLayout layoutCode, TextView tvSuffixBaht, TextView tvSuffixBahtPoint,
      LinearLayout viewManualCode, RelativeLayout viewScanQr,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.btnManualCode = btnManualCode;
    this.btnScanQr = btnScanQr;
    this.edtAmount = edtAmount;
    this.edtPointEarn = edtPointEarn;
    this.edtTel = edtTel;
    this.layoutCode = layoutCode;
    this.tvSuffixBaht = tvSuffixBaht;
    this.tvSuffixBahtPoint = tvSuffixBahtPoint;
    this.viewManualCode = viewManualCode;
    this.viewScanQr = viewScanQr;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Implementations store the flag and schedule a rebind; the annotation allows null.
   */
  public abstract void setIsManualCodeView(@Nullable Boolean isManualCodeView);

  @Nullable
  public Boolean getIsManualCodeView() {
    return isManualCodeView;
  }

  @NonNull
  public static FragmentCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentCollectPointBinding>inflateInternal(inflater, R.layout.fragment_collect_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent; the caller must add the root view itself.
    return ViewDataBinding.<FragmentCollectPointBinding>inflateInternal(inflater, R.layout.fragment_collect_point, null, false, component);
  }

  public static FragmentCollectPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of this layout.
    return (FragmentCollectPointBinding)ViewDataBinding.bind(component, view, R.layout.fragment_collect_point);
  }
}
