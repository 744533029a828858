/*
 * Abstract binding for the user info panel: it exposes nine views (the display-name, phone and
 * email text views, the change and account action views, and the edit-profile and change-password
 * buttons) plus one bindable UserModel. getUserModel returns whatever the abstract setter last
 * stored; LayoutUserInfoBindingImpl's setter stores it, marks it dirty and requests a rebind. The
 * static inflate and bind overloads all target R.layout.layout_user_info and fill in
 * DataBindingUtil's default component when none is passed.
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

import com.dorlelio.slash.menu.model.UserModel;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbChangePassword;

  @NonNull
  public final MaterialButton mbEditProfile;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvChangePhoneNumber;

  @NonNull
  public final TextView tvUserDeleteAccount;

  @NonNull
  public final TextView tvUserDisplayName;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserLogout;

  @NonNull
  public final TextView tvUserPhoneNumber;

  /**
   * Set only through setUserModel; in the subclass's binding pass, only the value of getFullNameTh
   * reaches a view.
   */
  @Bindable
  protected UserModel mUserModel;

  /**
   * The nine views arrive in alphabetical parameter order, not layout order. A subclass must match
   * each cast slot to the right parameter, as LayoutUserInfoBindingImpl does.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton mbChangePassword, MaterialButton mbEditProfile, TextView tvChangeEmail,
      TextView tvChangePhoneNumber, TextView tvUserDeleteAccount, TextView tvUserDisplayName,
      TextView tvUserEmail, TextView tvUserLogout, TextView tvUserPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbChangePassword = mbChangePassword;
    this.mbEditProfile = mbEditProfile;
    this.tvChangeEmail = tvChangeEmail;
    this.tvChangePhoneNumber = tvChangePhoneNumber;
    this.tvUserDeleteAccount = tvUserDeleteAccount;
    this.tvUserDisplayName = tvUserDisplayName;
    this.tvUserEmail = tvUserEmail;
    this.tvUserLogout = tvUserLogout;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
  }

  @Nullable
  public UserModel getUserModel() {
    return mUserModel;
  }

  public abstract void setUserModel(@Nullable UserModel userModel);

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false a non-null root only
    // supplies layout params.
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached, for the caller to add.
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
  }

  public static LayoutUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view came from a different layout.
    return (LayoutUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_user_info);
  }
}
