/*
 * Abstract binding type for a toolbar variant with call and chat controls, exposing seven views as
 * public non-null fields and one bindable Boolean, the new-message flag. The constructor stores
 * the views a subclass passes in. The flag is set only through the abstract setter a subclass
 * implements, while the getter reads the protected field directly. The static methods inflate
 * layout_slash_toolbar_call or bind an existing view, using the default component from
 * DataBindingUtil when none is given.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

public abstract class LayoutSlashToolbarCallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flChat;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivCall;

    @NonNull
    public final android.widget.ImageView ivChat;

    @NonNull
    public final android.widget.ImageView ivUser;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvUserStatus;

    @Bindable
    protected java.lang.Boolean mIsNewMessage;

    /**
     * Views arrive in a fixed order: chat frame, back, call, chat and user icons, then user name
     * and status text; a subclass must keep that order or the fields are swapped.
     */
    protected LayoutSlashToolbarCallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flChat, android.widget.ImageView ivBack, android.widget.ImageView ivCall, android.widget.ImageView ivChat, android.widget.ImageView ivUser, android.widget.TextView tvUserName, android.widget.TextView tvUserStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flChat = flChat;
        this.ivBack = ivBack;
        this.ivCall = ivCall;
        this.ivChat = ivChat;
        this.ivUser = ivUser;
        this.tvUserName = tvUserName;
        this.tvUserStatus = tvUserStatus;
    }

    /**
     * Abstract so each concrete binding decides how the value is stored and applied;
     * getIsNewMessage sees it only once it is stored in mIsNewMessage.
     */
    public abstract void setIsNewMessage(@Nullable java.lang.Boolean isNewMessage);

    @Nullable
    public java.lang.Boolean getIsNewMessage() {
        // May return null, because the field starts unset.
        return mIsNewMessage;
    }

    @NonNull
    public static LayoutSlashToolbarCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSlashToolbarCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSlashToolbarCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSlashToolbarCallBinding>inflateInternal(inflater, R.layout.layout_slash_toolbar_call, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LayoutSlashToolbarCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return ViewDataBinding.<LayoutSlashToolbarCallBinding>inflateInternal(inflater, R.layout.layout_slash_toolbar_call, null, false, component);
    }
    public static LayoutSlashToolbarCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSlashToolbarCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of layout_slash_toolbar_call and casts the result to this type.
        return (LayoutSlashToolbarCallBinding)bind(component, view, R.layout.layout_slash_toolbar_call);
    }
}
