/*
 * Exposes ten views of the menu detail screen as final public fields. Among them are a back
 * button, a save text view, an image, text views for name, detail, category and price, a status
 * switch, an options list and a bottom card. The bind and inflate overloads all end in one library
 * call for R.layout.activity_menu_detail, using DataBindingUtil's default component when none is
 * given. The library then builds the binding, which passes the resolved views to the protected
 * constructor.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.slash.menu.pos.R;

public abstract class ActivityMenuDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvMenuOption;

  @NonNull
  public final Switch switchStatus;

  @NonNull
  public final TextView tvMenuCategory;

  @NonNull
  public final TextView tvMenuDetail;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final CardView viewBottom;

  /**
   * Views arrive in alphabetical name order, not in slot order, so each argument must be matched
   * to its parameter by name; each is stored once in a final field.
   */
  protected ActivityMenuDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSave, ImageView ivImage, RecyclerView rvMenuOption,
      Switch switchStatus, TextView tvMenuCategory, TextView tvMenuDetail, TextView tvMenuName,
      TextView tvMenuPrice, CardView viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ivImage = ivImage;
    this.rvMenuOption = rvMenuOption;
    this.switchStatus = switchStatus;
    this.tvMenuCategory = tvMenuCategory;
    this.tvMenuDetail = tvMenuDetail;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload to inflate with a null parent and attachToRoot
    // false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static ActivityMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the three-argument overload; when attachToRoot is true and root is non-null,
    // the inflated view is also added to root.
    return (ActivityMenuDetailBinding)inflateInternal(inflater, R.layout.activity_menu_detail, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static ActivityMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMenuDetailBinding)inflateInternal(inflater, R.layout.activity_menu_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ActivityMenuDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  public static ActivityMenuDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenuDetailBinding)bind(component, view, R.layout.activity_menu_detail);
  }
}
