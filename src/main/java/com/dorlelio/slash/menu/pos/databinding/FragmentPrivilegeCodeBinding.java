/*
 * Gives typed access to every view of the fragment_privilege_code layout through one final field
 * per view, and carries two bindable variables: a manual-code flag and the PrivilegeCodeModel on
 * show. The inflate overloads build a new view tree through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a tree that already exists through ViewDataBinding.bind. Both paths return
 * the layout's concrete subclass, which implements the two abstract setters. The getters hand back
 * the protected fields directly.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.model.PrivilegeCodeModel;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class FragmentPrivilegeCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnConfirmResult;

  @NonNull
  public final MaterialButton btnManualCode;

  @NonNull
  public final MaterialButton btnScanQr;

  @NonNull
  public final MaterialButton btnVerifyUseCode;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgPrivilegeImage;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayoutCompat layoutResultCode;

  @NonNull
  public final TextView tvPrivilegeDetail;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final LinearLayout viewManualCode;

  @NonNull
  public final RelativeLayout viewScanQr;

  /**
   * Scanner view from the ZXing Android Embedded library; nothing in this class starts, pauses or
   * reads it, so the camera lifecycle belongs to whoever holds the binding.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Boxed Boolean, so it stays null until a value is set; callers reading getIsManualCodeView must
   * handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsManualCodeView;

  /**
   * Model the layout's expressions can read; it is null before setPrivilege is called, and
   * getPrivilege returns the stored reference as is.
   */
  @Bindable
  protected PrivilegeCodeModel mPrivilege;

  /**
   * The concrete subclass looks up each view and passes it in here, so the fields are filled once
   * and never reassigned; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected FragmentPrivilegeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton btnConfirmResult, MaterialButton btnManualCode,
      MaterialButton btnScanQr, MaterialButton btnVerifyUseCode, EditText edtSearch,
      ImageView imgPrivilegeImage, ImageView imgStatus, LinearLayout layoutCode,
      LinearLayoutCompat layoutResultCode, TextView tvPrivilegeDetail, TextView tvPrivilegeTitle,
      TextView tvStatusMessage, LinearLayout viewManualCode, RelativeLayout viewScanQr,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnConfirmResult = btnConfirmResult;
    this.btnManualCode = btnManualCode;
    this.btnScanQr = btnScanQr;
    this.btnVerifyUseCode = btnVerifyUseCode;
    this.edtSearch = edtSearch;
    this.imgPrivilegeImage = imgPrivilegeImage;
    this.imgStatus = imgStatus;
    this.layoutCode = layoutCode;
    this.layoutResultCode = layoutResultCode;
    this.tvPrivilegeDetail = tvPrivilegeDetail;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvStatusMessage = tvStatusMessage;
    this.viewManualCode = viewManualCode;
    this.viewScanQr = viewScanQr;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Only the concrete binding implements storage for this value; it accepts null.
   */
  public abstract void setIsManualCodeView(@Nullable Boolean isManualCodeView);

  @Nullable
  public Boolean getIsManualCodeView() {
    return mIsManualCodeView;
  }

  public abstract void setPrivilege(@Nullable PrivilegeCodeModel privilege);

  @Nullable
  public PrivilegeCodeModel getPrivilege() {
    return mPrivilege;
  }

  /**
   * Uses no parent view and the default DataBindingComponent by delegating to the two-argument
   * overload.
   */
  @NonNull
  public static FragmentPrivilegeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root, and with false root only supplies
   * layout params; root may be null.
   */
  @NonNull
  public static FragmentPrivilegeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so R.layout.fragment_privilege_code
    // is the only layout this class inflates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privilege_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrivilegeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root element's layout params are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privilege_code, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new one.
   */
  public static FragmentPrivilegeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivilegeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_privilege_code, because the layout id
    // passed here picks the binding type that is built.
    return (FragmentPrivilegeCodeBinding)bind(component, view, R.layout.fragment_privilege_code);
  }
}
