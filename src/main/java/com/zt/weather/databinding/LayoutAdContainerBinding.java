/*
 * Exposes the views of the layout_ad_container layout as typed fields, and gives static factories
 * that inflate that layout or bind an existing view of it. The protected constructor receives
 * eight distinct views and copies each into several public fields, so 39 fields refer to those
 * eight views. Code that uses any of the names of one group reaches the same widget. All factories
 * end in ViewDataBinding with R.layout.layout_ad_container, and the concrete subclass performs the
 * view lookup.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
  /**
   * Same RelativeLayout as adLayout, as are containerLayout, containerView, llAdContainer and
   * container: six names for one view.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adDesc;

  /**
   * Same NativeAdContainer as feedLayout and feedView.
   */
  @NonNull
  public final NativeAdContainer adGdtContainer;

  /**
   * Same LinearLayout as gdtClickView, gdtClickLayout and gdtContainer.
   */
  @NonNull
  public final LinearLayout adGdtLayout;

  @NonNull
  public final ImageView adImage;

  /**
   * Not a separate view: it holds the same ImageView as adImage, so changing its image changes the
   * main ad image.
   */
  @NonNull
  public final ImageView adImgLogo;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView adReadCount;

  /**
   * Same RelativeLayout as expressContainer, expressLayout and expressView.
   */
  @NonNull
  public final RelativeLayout adStencilContainer;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descView;

  @NonNull
  public final RelativeLayout expressContainer;

  @NonNull
  public final RelativeLayout expressLayout;

  @NonNull
  public final RelativeLayout expressView;

  @NonNull
  public final NativeAdContainer feedContainer;

  @NonNull
  public final NativeAdContainer feedLayout;

  @NonNull
  public final NativeAdContainer feedView;

  @NonNull
  public final LinearLayout gdtClickLayout;

  @NonNull
  public final LinearLayout gdtClickView;

  @NonNull
  public final LinearLayout gdtContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llAdContainer;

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

  /**
   * Takes the eight views the subclass found, in this exact order. Every other field is filled
   * from them below.
   */
  protected LayoutAdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adDesc, ImageView adImage, RelativeLayout adLayout, TextView adReadCount,
      TextView adTitle, RelativeLayout expressContainer, NativeAdContainer feedLayout, LinearLayout gdtClickView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDesc = adDesc;
    this.adImage = adImage;
    this.adLayout = adLayout;
    this.adReadCount = adReadCount;
    this.adTitle = adTitle;
    this.expressContainer = expressContainer;
    this.feedLayout = feedLayout;
    this.gdtClickView = gdtClickView;
    // The five names that follow all point to the adLayout view.
    this.adContainer = adLayout;
    this.containerLayout = adLayout;
    this.containerView = adLayout;
    this.llAdContainer = adLayout;
    this.container = adLayout;
    // Three more names for expressContainer.
    this.expressLayout = expressContainer;
    this.expressView = expressContainer;
    this.adStencilContainer = expressContainer;
    // Three more names for feedLayout.
    this.feedContainer = feedLayout;
    this.feedView = feedLayout;
    this.adGdtContainer = feedLayout;
    // Three more names for gdtClickView.
    this.gdtClickLayout = gdtClickView;
    this.gdtContainer = gdtClickView;
    this.adGdtLayout = gdtClickView;
    // Five more names for adImage, which gives six references to one ImageView.
    this.imageView = adImage;
    this.ivAdImage = adImage;
    this.adImgLogo = adImage;
    this.ivImage = adImage;
    this.image = adImage;
    // Four more names each for the title, description and read-count labels.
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
    // Passes no parent, so the inflated root is detached.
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
    // The parent supplies layout params, and the root is added to it only when attachToParent is
    // true.
    return (LayoutAdContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_container, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and false.
    return (LayoutAdContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ad_container, null, false, component);
  }

  public static LayoutAdContainerBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdContainerBinding)bind(component, view, R.layout.layout_ad_container);
  }
}
