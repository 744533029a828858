/*
 * Exposes the views of the activity_chat_detail layout as final fields, along with four nullable
 * Boolean state values that a concrete subclass turns into view visibility. Callers get an
 * instance through an inflate overload or through bind. These pass the layout resource and a
 * binding component to the ViewDataBinding base. Getters read the protected fields directly. The
 * setters are abstract, so the subclass decides how a new value marks state dirty and schedules a
 * rebind.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelio.slash.menu.common.widget.SlashToolbarCall;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablChatDetail;

  @NonNull
  public final CollapsingToolbarLayout ctlMain;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView ivChatCamera;

  @NonNull
  public final ImageView ivChatGallery;

  @NonNull
  public final ImageView ivChatSend;

  @NonNull
  public final ImageView ivScrollHelper;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayout lnBottomChatDetail;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SlashToolbarCall stcChatDetail;

  @NonNull
  public final Toolbar tPin;

  /**
   * The four Bindable Boolean fields only hold state and may be null. The views change only when a
   * value goes through its setter, because that setter is what marks the value dirty.
   */
  @Bindable
  protected Boolean isLoading;

  @Bindable
  protected Boolean isUploading;

  @Bindable
  protected Boolean isShowScrollHelper;

  @Bindable
  protected Boolean isChatEnable;

  /**
   * Receives each view already looked up by the subclass and stores it. The local field count is
   * passed to the base unchanged.
   */
  protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablChatDetail, CollapsingToolbarLayout ctlMain, EditText etChat,
      ImageView ivChatCamera, ImageView ivChatGallery, ImageView ivChatSend,
      ImageView ivScrollHelper, ImageView ivUpload, LinearLayout lnBottomChatDetail,
      RecyclerView rvList, SlashToolbarCall stcChatDetail, Toolbar tPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablChatDetail = ablChatDetail;
    this.ctlMain = ctlMain;
    this.etChat = etChat;
    this.ivChatCamera = ivChatCamera;
    this.ivChatGallery = ivChatGallery;
    this.ivChatSend = ivChatSend;
    this.ivScrollHelper = ivScrollHelper;
    this.ivUpload = ivUpload;
    this.lnBottomChatDetail = lnBottomChatDetail;
    this.rvList = rvList;
    this.stcChatDetail = stcChatDetail;
    this.tPin = tPin;
  }

  /**
   * Implementations store the value before the views update, so the matching getter can return a
   * new value while the screen still shows the old one.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return isLoading;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return isUploading;
  }

  public abstract void setIsShowScrollHelper(@Nullable Boolean isShowScrollHelper);

  @Nullable
  public Boolean getIsShowScrollHelper() {
    return isShowScrollHelper;
  }

  public abstract void setIsChatEnable(@Nullable Boolean isChatEnable);

  @Nullable
  public Boolean getIsChatEnable() {
    return isChatEnable;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned detached.
   */
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the next method. The untyped component is handed to
   * inflateInternal as it is.
   */
  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, com.dorlelio.slash.menu.pos.R.layout.activity_chat_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, com.dorlelio.slash.menu.pos.R.layout.activity_chat_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chat_detail instead of inflating a new one.
   */
  public static ActivityChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so this cast holds only for
    // a view inflated from activity_chat_detail.
    return (ActivityChatDetailBinding)bind(component, view, com.dorlelio.slash.menu.pos.R.layout.activity_chat_detail);
  }
}
