/*
 * Holds typed references to the views of the profile info layout and the three models it displays,
 * and creates instances by inflating the layout or wrapping an existing view. Each public final
 * view field is set once by the constructor. The protected model fields are written through
 * abstract setters that a subclass implements, and read back through the getters. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.layout_profile_info, using
 * DataBindingUtil's default component when none is passed, and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.slash.menu.common.widget.SlashOpen;
import com.dorlelio.slash.menu.model.BranchModel;
import com.dorlelio.slash.menu.model.ShopModel;
import com.dorlelio.slash.menu.pos.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEng;

  @NonNull
  public final MaterialButton btnThai;

  @NonNull
  public final MaterialButton mbEditShop;

  @NonNull
  public final RecyclerView rvStoreTag;

  @NonNull
  public final SlashOpen so;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvOpeningDate;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTel;

  /**
   * Read back by getIsUser; whatever setIsUser stores here is up to the subclass.
   */
  @Bindable
  protected Boolean mIsUser;

  @Bindable
  protected BranchModel mBranchModel;

  @Bindable
  protected ShopModel mShopModel;

  /**
   * Called by a subclass with the views already located; each argument is assigned straight to the
   * field of the same name, so the subclass must pass its binding slots in this parameter order.
   */
  protected LayoutProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEng, MaterialButton btnThai, MaterialButton mbEditShop,
      RecyclerView rvStoreTag, SlashOpen so, TextView tvActive, TextView tvDeleteAccount,
      TextView tvDesc, TextView tvEmail, TextView tvLogout, TextView tvOpeningDate,
      TextView tvPhoneNumber, TextView tvShop, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEng = btnEng;
    this.btnThai = btnThai;
    this.mbEditShop = mbEditShop;
    this.rvStoreTag = rvStoreTag;
    this.so = so;
    this.tvActive = tvActive;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvOpeningDate = tvOpeningDate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShop = tvShop;
    this.tvTel = tvTel;
  }

  /**
   * Abstract so the subclass decides whether a new value marks the views dirty and schedules a
   * rebind.
   */
  public abstract void setIsUser(@Nullable Boolean isUser);

  @Nullable
  public Boolean getIsUser() {
    return mIsUser;
  }

  public abstract void setBranchModel(@Nullable BranchModel branchModel);

  @Nullable
  public BranchModel getBranchModel() {
    return mBranchModel;
  }

  public abstract void setShopModel(@Nullable ShopModel shopModel);

  @Nullable
  public ShopModel getShopModel() {
    return mShopModel;
  }

  /**
   * root may be null, in which case the view is created without a parent; it is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileInfoBinding>inflateInternal(inflater, R.layout.layout_profile_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileInfoBinding>inflateInternal(inflater, R.layout.layout_profile_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileInfoBinding)bind(component, view, R.layout.layout_profile_info);
  }
}
