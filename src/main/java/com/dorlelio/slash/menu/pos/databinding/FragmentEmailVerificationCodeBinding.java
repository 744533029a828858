/*
 * Exposes the OTP verification layout's six views as public fields. It also holds two nullable
 * Boolean state values, isSendingOTP and isLoading. Their setters are abstract, so the concrete
 * subclass both stores a value and triggers a rebind. Static inflate and bind factories pass this
 * layout's ID to the library and cast the result. The getters only read back whatever the subclass
 * last stored.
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

/**
 * Binding for R.layout.fragment_email_verification_code.
 */
public abstract class FragmentEmailVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbVerifyEmail;

  @NonNull
  public final SquarePinField spfOtp;

  @NonNull
  public final SlashToolbar stEmailVerification;

  @NonNull
  public final TextView tvDescVerify;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRefCode;

  /**
   * Null until a setter runs; the subclass unboxes null as false when choosing visibilities.
   */
  @Bindable
  protected Boolean mIsSendingOTP;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * Called only by subclasses, with the views already found in the inflated tree.
   */
  protected FragmentEmailVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton mbVerifyEmail, SquarePinField spfOtp, SlashToolbar stEmailVerification, TextView tvDescVerify, TextView tvGetCode, TextView tvRefCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbVerifyEmail = mbVerifyEmail;
    this.spfOtp = spfOtp;
    this.stEmailVerification = stEmailVerification;
    this.tvDescVerify = tvDescVerify;
    this.tvGetCode = tvGetCode;
    this.tvRefCode = tvRefCode;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and schedule a rebind along with
   * storing the value.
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

  @NonNull
  public static FragmentEmailVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; either way the binding for
    // the new layout is returned.
    return ViewDataBinding.<FragmentEmailVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_email_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_email_verification_code, null, false, component);
  }

  public static FragmentEmailVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmailVerificationCodeBinding)bind(component, view, R.layout.fragment_email_verification_code);
  }
}
