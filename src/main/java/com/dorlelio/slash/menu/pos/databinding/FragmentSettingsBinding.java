/*
 * Exposes final references to the views of the fragment_settings layout and a bindable Boolean,
 * mIsThai. A Thai and an English button sit in a toggle group, next to a slider, a
 * notification-sound spinner and a print-by-menu switch. Instances come from the static inflate
 * overloads, which call ViewDataBinding.inflateInternal. They can also come from bind, which wraps
 * an inflated root. Both yield the layout's concrete subclass, which implements setIsThai.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Child of mbgLanguage along with btnThai; which one is checked is read or set through the
   * group, not here.
   */
  @NonNull
  public final Button btnEng;

  @NonNull
  public final Button btnThai;

  @NonNull
  public final FrameLayout flSpinnerNotify;

  @NonNull
  public final MaterialButtonToggleGroup mbgLanguage;

  /**
   * Material Slider; its range and listeners are not configured in this class.
   */
  @NonNull
  public final Slider slider;

  /**
   * Spinner with no adapter set here; the caller must supply the entries.
   */
  @NonNull
  public final AppCompatSpinner spnNotifySound;

  @NonNull
  public final SwitchCompat swPrintByMenu;

  @NonNull
  public final TextView tvLanguageSettingTitle;

  @NonNull
  public final TextView tvNotificationSettingTitle;

  @NonNull
  public final TextView tvPrintByMenu;

  @NonNull
  public final TextView tvSoundLevel;

  /**
   * Null until setIsThai is called; getIsThai callers must handle null separately from false.
   */
  @Bindable
  protected Boolean mIsThai;

  /**
   * Takes each view already resolved by the subclass; the parameter order has to match the
   * subclass's call.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnEng, Button btnThai, FrameLayout flSpinnerNotify,
      MaterialButtonToggleGroup mbgLanguage, Slider slider, AppCompatSpinner spnNotifySound,
      SwitchCompat swPrintByMenu, TextView tvLanguageSettingTitle, TextView tvNotificationSettingTitle,
      TextView tvPrintByMenu, TextView tvSoundLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnEng = btnEng;
    this.btnThai = btnThai;
    this.flSpinnerNotify = flSpinnerNotify;
    this.mbgLanguage = mbgLanguage;
    this.slider = slider;
    this.spnNotifySound = spnNotifySound;
    this.swPrintByMenu = swPrintByMenu;
    this.tvLanguageSettingTitle = tvLanguageSettingTitle;
    this.tvNotificationSettingTitle = tvNotificationSettingTitle;
    this.tvPrintByMenu = tvPrintByMenu;
    this.tvSoundLevel = tvSoundLevel;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setIsThai(@Nullable Boolean isThai);

  @Nullable
  public Boolean getIsThai() {
    return mIsThai;
  }

  /**
   * Delegates with no parent and the default DataBindingComponent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; attachToRoot decides whether the tree is added to root or only uses its
   * layout params.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.fragment_settings.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of fragment_settings, since that layout id selects
    // the binding built.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
