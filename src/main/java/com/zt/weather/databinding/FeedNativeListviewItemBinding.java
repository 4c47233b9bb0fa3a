/*
 * Declares the binding for feed_native_listview_item, whose only handle is its root
 * RelativeLayout, exposed both as itemLayout and under the alias adContainer. The static inflate
 * overloads without a component use the DataBindingUtil default component, and all of them end in
 * inflateInternal for this layout. The bind overloads wrap an already inflated view the same way.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class FeedNativeListviewItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemLayout;
    // Same view as itemLayout, under the name the callers use.
    @NonNull
    public final RelativeLayout adContainer;

    protected FeedNativeListviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields get the same reference, so views added through adContainer also appear under
        // the itemLayout that other callers see.
        this.itemLayout = itemLayout;
        this.adContainer = itemLayout;
    }
    @NonNull
    public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated RelativeLayout. With attachToRoot false it
        // is used only for those params, and the row is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedNativeListviewItemBinding>inflateInternal(inflater, R.layout.feed_native_listview_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FeedNativeListviewItemBinding>inflateInternal(inflater, R.layout.feed_native_listview_item, null, false, component);
    }

    public static FeedNativeListviewItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedNativeListviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind, which looks the binding up by this layout id,
        // returns the general ViewDataBinding type.
        return (FeedNativeListviewItemBinding)bind(component, view, R.layout.feed_native_listview_item);
    }
}
