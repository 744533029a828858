/*
 * Exposes the views of the account fragment layout as typed final fields and carries one bindable
 * flag, isUser. The static inflate and bind methods are the entry points. Each ends in a
 * ViewDataBinding call keyed on R.layout.fragment_account, which builds the concrete subclass and
 * passes the located views into the protected constructor. Two fields are themselves bindings of
 * included layouts, so callers reach the inner views through them. setIsUser is abstract: the
 * subclass stores the value, marks it dirty and schedules the rebind that applies it.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baoyz.widget.PullRefreshLayout;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSettingPrinter;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivProfile;

  /**
   * A nested binding for an included layout, not a plain view; its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutProfileInfoBinding layoutProfileInfo;

  @NonNull
  public final LayoutUserInfoBinding layoutUserInfo;

  @NonNull
  public final NestedScrollView nsvAccount;

  @NonNull
  public final PullRefreshLayout pullToRefresh;

  @NonNull
  public final TabLayout tlAccount;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the last value given to setIsUser. It is null until then, and getIsUser returns it
   * unchanged.
   */
  @Bindable
  protected Boolean isUser;

  /**
   * Only subclasses call this, after the layout has been mapped; each view argument is stored
   * as-is in the matching final field.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSettingPrinter, FrameLayout flProfile, ImageView ivProfile,
      LayoutProfileInfoBinding layoutProfileInfo, LayoutUserInfoBinding layoutUserInfo,
      NestedScrollView nsvAccount, PullRefreshLayout pullToRefresh, TabLayout tlAccount,
      TextView tvContactSupport, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingPrinter = btnSettingPrinter;
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.nsvAccount = nsvAccount;
    this.pullToRefresh = pullToRefresh;
    this.tlAccount = tlAccount;
    this.tvContactSupport = tvContactSupport;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations store the value and schedule a rebind; a null is accepted.
   */
  public abstract void setIsUser(@Nullable Boolean isUser);

  @Nullable
  public Boolean getIsUser() {
    return isUser;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of fragment_account.
    return (FragmentAccountBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account);
  }
}
