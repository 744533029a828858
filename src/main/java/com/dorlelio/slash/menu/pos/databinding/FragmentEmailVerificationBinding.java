/*
 * Exposes the three views of the email verification layout as public fields. Static factories
 * either inflate the layout or wrap a view that is already inflated. Each factory ends in the
 * library's inflateInternal or bind with this layout's ID, and the result is cast to this type.
 * The concrete subclass fills the fields through the protected constructor.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.common.widget.SlashToolbar;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_email_verification.
 */
public abstract class FragmentEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final MaterialButton mbSendVerificationCode;

  @NonNull
  public final SlashToolbar stEmailVerification;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount sizes the library's table of observed fields.
   */
  protected FragmentEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUserName, MaterialButton mbSendVerificationCode, SlashToolbar stEmailVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.mbSendVerificationCode = mbSendVerificationCode;
    this.stEmailVerification = stEmailVerification;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_email_verification, null, false, component);
  }

  public static FragmentEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the result is cast to
    // this type.
    return (FragmentEmailVerificationBinding)bind(component, view, R.layout.fragment_email_verification);
  }
}
