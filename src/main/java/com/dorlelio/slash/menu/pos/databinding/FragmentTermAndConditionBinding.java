/*
 * Declares the typed handle for the terms layout. It exposes a web view, a checkbox and a button
 * as final fields, plus one bindable Boolean, isLoading. The setter is abstract so the subclass
 * can mark the binding dirty and rebind when the value changes, while the getter just returns the
 * stored value. Static inflate and bind overloads create or attach to views of
 * fragment_term_and_condition, defaulting the component from DataBindingUtil.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentTermAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton mbAgree;

  @NonNull
  public final MaterialCheckBox mcbReadAndAgree;

  @NonNull
  public final WebView wv;

  /**
   * Holds the last value passed to setIsLoading. It stays null until first set and is read by the
   * subclass during a binding pass.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected FragmentTermAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton mbAgree, MaterialCheckBox mcbReadAndAgree, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbAgree = mbAgree;
    this.mcbReadAndAgree = mcbReadAndAgree;
    this.wv = wv;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_term_and_condition, root, attachToRoot, component);  }

  @Deprecated
  @NonNull
  public static FragmentTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_term_and_condition, null, false, component);  }

  /**
   * Expects a view inflated from fragment_term_and_condition and uses DataBindingUtil's default
   * component.
   */
  public static FragmentTermAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermAndConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTermAndConditionBinding)bind(component, view, R.layout.fragment_term_and_condition);  }
}
