/*
 * Declares public handles to the views of the fragment_weather_alert layout. These are text views
 * named for title, level, English text, name, date and description, several images including four
 * named by color, some containers, and a nested binding for an included ad container layout. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is given
 * and end in inflateInternal or bind with the fragment_weather_alert layout id. The protected
 * constructor only stores what a concrete subclass passes, and every field is final.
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

public abstract class FragmentWeatherAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final RelativeLayout alertImageLayout;

  @NonNull
  public final TextView alertDate;

  @NonNull
  public final RelativeLayout alertTitleLayout;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final LinearLayout levelLayout;

  /**
   * Nested binding for the included ad container layout; its inner views are reached through it.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainerBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView alertEnglish;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView alertLevel;

  @NonNull
  public final TextView alertName;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView blueTriangle;

  @NonNull
  public final ImageView orangeTriangle;

  @NonNull
  public final ImageView redTriangle;

  @NonNull
  public final ImageView yellowTriangle;

  /**
   * The arguments come in an order unlike the field order, and most share a type (six TextView,
   * six ImageView, four RelativeLayout). A subclass that swaps two of the same type still compiles
   * but wires the wrong view to a field.
   */
  protected FragmentWeatherAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertImage, ImageView blueTriangle, LayoutAdContainerBinding adContainerBinding,
      View divider, RelativeLayout layout, RelativeLayout alertImageLayout,
      RelativeLayout alertTitleLayout, RelativeLayout labelLayout, LinearLayout levelLayout,
      ImageView orangeTriangle, ImageView redTriangle, TextView alertDate, TextView alertEnglish,
      TextView alertLevel, TextView alertName, TextView alertTitle, TextView description,
      ImageView yellowTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertImage = alertImage;
    this.alertImageLayout = alertImageLayout;
    this.alertDate = alertDate;
    this.alertTitleLayout = alertTitleLayout;
    this.labelLayout = labelLayout;
    this.levelLayout = levelLayout;
    this.adContainerBinding = adContainerBinding;
    this.divider = divider;
    this.alertEnglish = alertEnglish;
    this.layout = layout;
    this.alertLevel = alertLevel;
    this.alertName = alertName;
    this.alertTitle = alertTitle;
    this.description = description;
    this.blueTriangle = blueTriangle;
    this.orangeTriangle = orangeTriangle;
    this.redTriangle = redTriangle;
    this.yellowTriangle = yellowTriangle;
  }

  @NonNull
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return FragmentWeatherAlertBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, while false uses root only to resolve the
    // top view's layout parameters.
    return FragmentWeatherAlertBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here, so this layout id decides which XML the binding wraps.
    return ViewDataBinding.<FragmentWeatherAlertBinding>inflateInternal(inflater, com.zt.weather.R.layout.fragment_weather_alert, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the top view's layout parameters unresolved, and the caller must attach
    // the view.
    return ViewDataBinding.<FragmentWeatherAlertBinding>inflateInternal(inflater, com.zt.weather.R.layout.fragment_weather_alert, null, false, bindingComponent);
  }

  public static FragmentWeatherAlertBinding bind(@NonNull View view) {
    // Uses the default component for a view tree already inflated from fragment_weather_alert.
    return FragmentWeatherAlertBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherAlertBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view tree by layout id instead of inflating a new one.
    return ViewDataBinding.<FragmentWeatherAlertBinding>bind(bindingComponent, view, com.zt.weather.R.layout.fragment_weather_alert);
  }
}
