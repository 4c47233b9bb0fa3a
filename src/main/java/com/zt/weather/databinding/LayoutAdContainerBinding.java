package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zt.weather.R;

/**
 * Binding for R.layout.layout_ad_container.
 */
public abstract class LayoutAdContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final LinearLayout adGdtContainer;

  @NonNull
  public final NativeAdContainer adGdtLayout;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adImgLogo;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adReadCount;

  @NonNull
  public final FrameLayout adStencilContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressLayout;

  @NonNull
  public final FrameLayout expressView;

  @NonNull
  public final LinearLayout feedContainer;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final LinearLayout feedView;

  @NonNull
  public final NativeAdContainer gdtClickLayout;

  @NonNull
  public final NativeAdContainer gdtClickView;

  @NonNull
  public final NativeAdContainer gdtContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAdContainer;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView readCountView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvAdReadCount;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTitle;

  protected LayoutAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adDesc, ImageView adImage, LinearLayout adLayout, TextView adReadCount,
      TextView adTitle, FrameLayout expressContainer, LinearLayout feedLayout, NativeAdContainer gdtClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDesc = adDesc;
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.adReadCount = adReadCount;
    this.adTitle = adTitle;
    this.expressContainer = expressContainer;
    this.feedLayout = feedLayout;
    this.gdtClickView = gdtClickView;
    this.adContainer = adLayout;
    this.containerLayout = adLayout;
    this.containerView = adLayout;
    this.llAdContainer = adLayout;
    this.container = adLayout;
    this.expressLayout = expressContainer;
    this.expressView = expressContainer;
    this.adStencilContainer = expressContainer;
    this.feedContainer = feedLayout;
    this.feedView = feedLayout;
    this.adGdtContainer = feedLayout;
    this.gdtClickLayout = gdtClickView;
    this.gdtContainer = gdtClickView;
    this.adGdtLayout = gdtClickView;
    this.imageView = adImage;
    this.ivAdImage = adImage;
    this.adImgLogo = adImage;
    this.ivImage = adImage;
    this.image = adImage;
    this.titleView = adTitle;
    this.tvAdTitle = adTitle;
    this.tvTitle = adTitle;
    this.title = adTitle;
    this.descView = adDesc;
    this.tvAdDesc = adDesc;
    this.tvDesc = adDesc;
    this.desc = adDesc;
    this.readCountView = adReadCount;
    this.tvAdReadCount = adReadCount;
    this.tvReadCount = adReadCount;
    this.readCount = adReadCount;
  }

  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LayoutAdContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_container, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAdContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_container, null, false, component);
  }

  public static LayoutAdContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdContainerBinding)bind(component, view, R.layout.layout_ad_container);
  }
}
