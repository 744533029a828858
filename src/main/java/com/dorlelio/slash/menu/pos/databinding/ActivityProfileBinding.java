/*
 * Holds the toolbar, logo frame, logo image and the nested binding of the included profile-edit
 * layout, and provides static factories to inflate or bind activity_profile. The two-,
 * three-argument and bind(View) overloads pass DataBindingUtil's default component on. The
 * remaining overloads give the layout id to inflateInternal or to the base bind. The nested
 * binding is its own ViewDataBinding, so code reaches the included views through
 * layoutProfileEdit.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.common.widget.SlashToolbar;
import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for activity_profile: the toolbar, the logo frame and image, and the included
 * layout_profile_edit. No variables of its own.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivProfile;

  /**
   * This is a separate binding object for the included layout, not a plain view. The subclass
   * keeps its rebinds and lifecycle in step with this one.
   */
  @NonNull
  public final LayoutProfileEditBinding layoutProfileEdit;

  @NonNull
  public final SlashToolbar stProfile;

  /**
   * _localFieldCount is forwarded to the base class. The subclass passes 1 because it observes the
   * nested binding.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProfile, ImageView ivProfile, LayoutProfileEditBinding layoutProfileEdit,
      SlashToolbar stProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProfile = flProfile;
    this.ivProfile = ivProfile;
    this.layoutProfileEdit = layoutProfileEdit;
    this.stProfile = stProfile;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_profile.
    return (ActivityProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile);
  }
}
