/*
 * Typed handle for the weather-opinion layout, exposing all its views as public final fields that
 * are set once. These include eight parallel sets of RelativeLayout card, ImageView and TextView
 * sharing name suffixes, two RadioGroups, two recycler lists, a LinearLayout and a separate
 * TextView. Static inflate overloads default the binding component and call
 * ViewDataBinding.inflateInternal with R.layout.activity_weather_opinion, while the bind overloads
 * attach to an already inflated root. The concrete subclass must locate each view and pass it
 * through the protected constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_weather_opinion.
 */
public abstract class ActivityWeatherOpinionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  /**
   * Each suffix appears once among the card fields, once among the iv fields and once among the tv
   * fields, giving eight triples.
   */
  @NonNull
  public final RelativeLayout cardBingbao;

  @NonNull
  public final RelativeLayout cardDuoyun;

  @NonNull
  public final RelativeLayout cardQing;

  @NonNull
  public final RelativeLayout cardShachen;

  @NonNull
  public final RelativeLayout cardWumai;

  @NonNull
  public final RelativeLayout cardXue;

  @NonNull
  public final RelativeLayout cardYin;

  @NonNull
  public final RelativeLayout cardYu;

  @NonNull
  public final ImageView ivBingbao;

  @NonNull
  public final ImageView ivDuoyun;

  @NonNull
  public final ImageView ivQing;

  @NonNull
  public final ImageView ivShachen;

  @NonNull
  public final ImageView ivWumai;

  @NonNull
  public final ImageView ivXue;

  @NonNull
  public final ImageView ivYin;

  @NonNull
  public final ImageView ivYu;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final BLRecyclerView recyclerOther;

  @NonNull
  public final BLRecyclerView recyclerRain;

  /**
   * rgBottom and rgTop are distinct RadioGroups, and each enforces single selection only among its
   * own child buttons.
   */
  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final TextView tvBingbao;

  @NonNull
  public final TextView tvDuoyun;

  @NonNull
  public final TextView tvQing;

  @NonNull
  public final TextView tvShachen;

  @NonNull
  public final TextView tvWumai;

  @NonNull
  public final TextView tvXue;

  @NonNull
  public final TextView tvYin;

  @NonNull
  public final TextView tvYu;

  /**
   * The constructor takes thirty views after the three base arguments. Many neighbouring
   * parameters share a type, so a subclass that passes them in the wrong order still compiles but
   * puts views in the wrong fields.
   */
  protected ActivityWeatherOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComplete, RelativeLayout cardBingbao, RelativeLayout cardDuoyun, RelativeLayout cardQing,
      RelativeLayout cardShachen, RelativeLayout cardWumai, RelativeLayout cardXue, RelativeLayout cardYin,
      RelativeLayout cardYu, ImageView ivBingbao, ImageView ivDuoyun, ImageView ivQing,
      ImageView ivShachen, ImageView ivWumai, ImageView ivXue, ImageView ivYin, ImageView ivYu,
      LinearLayout layout, BLRecyclerView recyclerOther, BLRecyclerView recyclerRain, RadioGroup rgBottom,
      RadioGroup rgTop, TextView tvBingbao, TextView tvDuoyun, TextView tvQing, TextView tvShachen,
      TextView tvWumai, TextView tvXue, TextView tvYin, TextView tvYu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.cardBingbao = cardBingbao;
    this.cardDuoyun = cardDuoyun;
    this.cardQing = cardQing;
    this.cardShachen = cardShachen;
    this.cardWumai = cardWumai;
    this.cardXue = cardXue;
    this.cardYin = cardYin;
    this.cardYu = cardYu;
    this.ivBingbao = ivBingbao;
    this.ivDuoyun = ivDuoyun;
    this.ivQing = ivQing;
    this.ivShachen = ivShachen;
    this.ivWumai = ivWumai;
    this.ivXue = ivXue;
    this.ivYin = ivYin;
    this.ivYu = ivYu;
    this.layout = layout;
    this.recyclerOther = recyclerOther;
    this.recyclerRain = recyclerRain;
    this.rgBottom = rgBottom;
    this.rgTop = rgTop;
    this.tvBingbao = tvBingbao;
    this.tvDuoyun = tvDuoyun;
    this.tvQing = tvQing;
    this.tvShachen = tvShachen;
    this.tvWumai = tvWumai;
    this.tvXue = tvXue;
    this.tvYin = tvYin;
    this.tvYu = tvYu;
  }

  @NonNull
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so the layout is inflated with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the root to parent during inflation; with false, the parent
    // only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityWeatherOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_opinion, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWeatherOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_opinion, null, false, component);
  }

  public static ActivityWeatherOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the general binding returned by ViewDataBinding.bind, and the view
    // is expected to be the root of this layout.
    return (ActivityWeatherOpinionBinding)bind(component, view, R.layout.activity_weather_opinion);
  }
}
