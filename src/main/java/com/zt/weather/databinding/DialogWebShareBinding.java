/*
 * Declares the typed view handles for the dialog_web_share layout and the static entry points that
 * create them. Each of the four TextViews is stored twice, once under its id-derived name and once
 * under an alias, so both names refer to one view object. The inflate overloads without a
 * component fall through to the default DataBindingUtil component and end in inflateInternal with
 * dialog_web_share. bind works the same way over an existing view and casts the result.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class DialogWebShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFriends;
    @NonNull
    public final TextView btnQq;
    @NonNull
    public final TextView btnWechat;
    @NonNull
    public final TextView tvCancel;
    // Same view as btnWechat, under the name the callers use.
    @NonNull
    public final TextView weixin;

    // Same view as btnFriends, under the name the callers use.
    @NonNull
    public final TextView weixinCircle;

    // Same view as btnQq, under the name the callers use.
    @NonNull
    public final TextView qq;

    // Same view as tvCancel, under the name the callers use.
    @NonNull
    public final TextView cancel;

    /**
     * Parameters arrive in id-name order (btnFriends, btnQq, btnWechat, tvCancel), not in slot
     * order. The subclass therefore passes slots 2, 3, 1 and 4 to match.
     */
    protected DialogWebShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnFriends, TextView btnQq, TextView btnWechat, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFriends = btnFriends;
        this.btnQq = btnQq;
        this.btnWechat = btnWechat;
        this.tvCancel = tvCancel;
        this.weixin = btnWechat;
        this.weixinCircle = btnFriends;
        this.qq = btnQq;
        this.cancel = tvCancel;
    }
    @NonNull
    public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false, so the returned root is not attached to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogWebShareBinding>inflateInternal(inflater, R.layout.dialog_web_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogWebShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogWebShareBinding>inflateInternal(inflater, R.layout.dialog_web_share, null, false, component);
    }

    public static DialogWebShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWebShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general binding type, which it
        // resolves by the dialog_web_share layout id.
        return (DialogWebShareBinding)bind(component, view, R.layout.dialog_web_share);
    }
}
