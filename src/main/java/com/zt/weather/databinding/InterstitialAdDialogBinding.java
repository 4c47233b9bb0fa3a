/*
 * Holds typed references to the twelve id-carrying views of interstitial_ad_dialog, one final
 * field per view, set once in the constructor. These include a RelativeLayout named rootLayout, a
 * NativeAdContainer, two Buttons, two OvalImageViews and text views, several with the csj prefix.
 * The static inflate overloads build the tree from R.layout.interstitial_ad_dialog through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from it.
 * Overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated overloads.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zt.weather.view.OvalImageView;

/**
 * Binding for R.layout.interstitial_ad_dialog.
 */
public abstract class InterstitialAdDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button csjBtnDownload;

  @NonNull
  public final OvalImageView csjImgLogo;

  @NonNull
  public final LinearLayout csjLinAd;

  @NonNull
  public final TextView csjTextDec;

  @NonNull
  public final TextView csjTextTitle;

  @NonNull
  public final NativeAdContainer gdtAdContainer;

  @NonNull
  public final OvalImageView imgAd;

  @NonNull
  public final ImageView interstitialAdGuanbi;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textDec;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameter order differs from field order: gdtAdContainer and rootLayout come first, then the
   * rest alphabetically. Several parameters share a type (two Buttons, two OvalImageViews and four
   * TextViews), so a swapped argument compiles and wires the wrong view.
   */
  protected InterstitialAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, NativeAdContainer gdtAdContainer, RelativeLayout rootLayout, Button btnDownload,
      Button csjBtnDownload, OvalImageView csjImgLogo, LinearLayout csjLinAd, TextView csjTextDec,
      TextView csjTextTitle, OvalImageView imgAd, ImageView interstitialAdGuanbi, TextView textDec,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdtAdContainer = gdtAdContainer;
    this.rootLayout = rootLayout;
    // Each field gets its own parameter, and no field aliases another.
    this.btnDownload = btnDownload;
    this.csjBtnDownload = csjBtnDownload;
    this.csjImgLogo = csjImgLogo;
    this.csjLinAd = csjLinAd;
    this.csjTextDec = csjTextDec;
    this.csjTextTitle = csjTextTitle;
    this.imgAd = imgAd;
    this.interstitialAdGuanbi = interstitialAdGuanbi;
    this.textDec = textDec;
    this.textTitle = textTitle;
  }

  @NonNull
  public static InterstitialAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterstitialAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root joins parent; with false, parent only lends layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (InterstitialAdDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.interstitial_ad_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static InterstitialAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root with no container layout params.
    return (InterstitialAdDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.interstitial_ad_dialog, null, false, component);
  }

  public static InterstitialAdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterstitialAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this when the view already exists, to get the same typed fields without inflating again.
    return (InterstitialAdDialogBinding)bind(component, view, R.layout.interstitial_ad_dialog);
  }
}
