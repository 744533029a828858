/*
 * Holds the three views of the item_rv_chat_left layout and its isImage variable. It offers static
 * inflate and bind methods that build or attach the binding through ViewDataBinding, using the
 * default component unless one is passed. The concrete subclass those methods return implements
 * setIsImage. This type keeps only the stored value and the view references, which are fixed at
 * construction.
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

/**
 * Binding for R.layout.item_rv_chat_left, a message from the other side. isImage shows the image
 * instead of the text; null counts as false.
 */
public abstract class ItemRvChatLeftBinding extends ViewDataBinding {

    /**
     * Final and set once from the mapped view tree, so the reference stays for the binding's whole
     * life.
     */
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Starts null, and getIsImage returns it as stored, without unboxing.
     */
    @Bindable
    protected Boolean mIsImage;

    /**
     * The view references arrive already located by the subclass, and this constructor only keeps
     * them.
     */
    protected ItemRvChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvMessage, android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    /**
     * Implemented by the concrete binding, which records the change and schedules a rebind.
     */
    public abstract void setIsImage(@Nullable Boolean isImage);

    @Nullable
    public Boolean getIsImage() {
        return mIsImage;
    }

    @NonNull
    public static ItemRvChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRvChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRvChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the root is added to root at once. Callers that add the item
        // themselves pass false.
        return ViewDataBinding.<ItemRvChatLeftBinding>inflateInternal(inflater, R.layout.item_rv_chat_left, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemRvChatLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item root has no parent layout parameters until it is
        // added.
        return ViewDataBinding.<ItemRvChatLeftBinding>inflateInternal(inflater, R.layout.item_rv_chat_left, null, false, component);
    }
    public static ItemRvChatLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRvChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree from item_rv_chat_left, since the binding is resolved by that
        // layout id.
        return (ItemRvChatLeftBinding)bind(component, view, R.layout.item_rv_chat_left);
    }
}
