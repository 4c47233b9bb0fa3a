/*
 * Defines the typed handle for the forecast layout, with public final references to its views,
 * including a RecyclerView subclass and a VideoView from the artplayer library, plus static
 * factories. Inflate overloads without a component use DataBindingUtil's default component and
 * then reach ViewDataBinding.inflateInternal with R.layout.activity_weather_forecast. The bind
 * overloads wrap an existing view in the same way. The fields are filled only by the protected
 * constructor, which the concrete subclass calls after locating each view.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;
import org.salient.artplayer.VideoView;

/**
 * Binding for R.layout.activity_weather_forecast.
 */
public abstract class ActivityWeatherForecastBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerAd;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final FrameLayout infoVideo;

  @NonNull
  public final BLRecyclerView recyclerView;

  @NonNull
  public final VideoView videoCover;

  @NonNull
  public final TextView videoDescribe;

  @NonNull
  public final TextView videoSource;

  /**
   * Parameter order fixes the order in which the subclass must pass its cast views. Where adjacent
   * parameters share a type, as videoDescribe and videoSource do, swapping them in a call still
   * compiles and silently exchanges the views.
   */
  protected ActivityWeatherForecastBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerAd, ImageView infoImage, TextView infoTitle, FrameLayout infoVideo,
      BLRecyclerView recyclerView, VideoView videoCover, TextView videoDescribe, TextView videoSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAd = containerAd;
    this.infoImage = infoImage;
    this.infoTitle = infoTitle;
    this.infoVideo = infoVideo;
    this.recyclerView = recyclerView;
    this.videoCover = videoCover;
    this.videoDescribe = videoDescribe;
    this.videoSource = videoSource;
  }

  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityWeatherForecastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_forecast, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout parameters are not resolved
    // against any container, so the caller must add the returned root view itself.
    return (ActivityWeatherForecastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_weather_forecast, null, false, component);
  }

  public static ActivityWeatherForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherForecastBinding)bind(component, view, R.layout.activity_weather_forecast);
  }
}
