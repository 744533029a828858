/*
 * Declares the typed handle for the verification code layout. It exposes a verify button, a PIN
 * entry field, a toolbar and three text views as final fields, plus two bindable Booleans,
 * isSendingOTP and isLoading. Both setters are abstract, so a subclass can turn a new value into a
 * dirty flag and a rebind. The getters return the stored values, which stay null until set. The
 * static inflate overloads create views from fragment_verification_code and bind attaches to an
 * existing one, with overloads lacking a component using DataBindingUtil's default.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.common.widget.SlashToolbar;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;
import com.poovam.pinedittextfield.SquarePinField;

public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbVerifyNumber;

  @NonNull
  public final SquarePinField spfOtp;

  @NonNull
  public final SlashToolbar stPhoneVerification;

  @NonNull
  public final TextView tvDescVerify;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRefCode;

  /**
   * Holds the last value given to setIsSendingOTP. The getter returns it as is, null included.
   */
  @Bindable
  protected Boolean mIsSendingOTP;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * Each view reference is fixed here and, being final, is never reassigned. _localFieldCount is
   * passed straight to the base class.
   */
  protected FragmentVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbVerifyNumber, SquarePinField spfOtp,
      SlashToolbar stPhoneVerification, TextView tvDescVerify, TextView tvGetCode,
      TextView tvRefCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbVerifyNumber = mbVerifyNumber;
    this.spfOtp = spfOtp;
    this.stPhoneVerification = stPhoneVerification;
    this.tvDescVerify = tvDescVerify;
    this.tvGetCode = tvGetCode;
    this.tvRefCode = tvRefCode;
  }

  /**
   * Declared abstract, so the concrete binding decides which views react to the value.
   */
  public abstract void setIsSendingOTP(@Nullable Boolean isSendingOTP);

  @Nullable
  public Boolean getIsSendingOTP() {
    return mIsSendingOTP;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification_code, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification_code, null, false, component);  }

  /**
   * Attaches to a view already inflated from fragment_verification_code, using DataBindingUtil's
   * default component.
   */
  public static FragmentVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVerificationCodeBinding)bind(component, view, R.layout.fragment_verification_code);  }
}
