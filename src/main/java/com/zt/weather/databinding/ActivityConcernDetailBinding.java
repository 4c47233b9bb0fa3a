/*
 * Typed access to the views of the activity_concern_detail layout, plus static factories that
 * create it. The inflate overloads build the view tree from that layout and cast the result to
 * this type; the bindView overloads wrap a view tree that already exists. Overloads without a
 * component use DataBindingUtil's default one. A concrete subclass locates every view and passes
 * it to the protected constructor, which stores it in a final field. The day and hour fields are
 * bindings of included layouts rather than plain views.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

public abstract class ActivityConcernDetailBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView alertRecycler;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageWeatherStatus;

  /**
   * Binding of an included layout; through it the parent binds and invalidates that part of the
   * screen.
   */
  @NonNull
  public final ItemWeatherDayBinding weatherDay;

  @NonNull
  public final ItemWeatherHourBinding weatherHour;

  @NonNull
  public final LinearLayout precipitationLayout;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView coldRiskDesc;

  @NonNull
  public final TextView comfortDesc;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView precipitationTitle;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weatherStatus;

  @NonNull
  public final TextView weatherWind;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; every other argument
   * is stored unchanged in the field of the same name.
   */
  protected ActivityConcernDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BLRecyclerView alertRecycler, ImageView backButton,
      ImageView shareButton, LinearLayout header, ImageView image1, ImageView imageAvatar,
      ImageView imageWeatherStatus, ItemWeatherDayBinding weatherDay,
      ItemWeatherHourBinding weatherHour, LinearLayout precipitationLayout, LineChart chart,
      TextView coldRiskDesc, TextView comfortDesc, TextView description, TextView location,
      TextView name, TextView precipitationTitle, TextView temperature, TextView title,
      TextView weatherStatus, TextView weatherWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertRecycler = alertRecycler;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.header = header;
    this.image1 = image1;
    this.imageAvatar = imageAvatar;
    this.imageWeatherStatus = imageWeatherStatus;
    this.weatherDay = weatherDay;
    // setContainedBinding registers the included binding as a child of this one, so it is bound as
    // part of this binding instead of on its own.
    setContainedBinding(this.weatherDay);
    this.weatherHour = weatherHour;
    // The hour include is registered the same way, so both nested bindings follow the parent.
    setContainedBinding(this.weatherHour);
    this.precipitationLayout = precipitationLayout;
    this.chart = chart;
    this.coldRiskDesc = coldRiskDesc;
    this.comfortDesc = comfortDesc;
    this.description = description;
    this.location = location;
    this.name = name;
    this.precipitationTitle = precipitationTitle;
    this.temperature = temperature;
    this.title = title;
    this.weatherStatus = weatherStatus;
    this.weatherWind = weatherWind;
  }

  @NonNull
  public static ActivityConcernDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConcernDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (ActivityConcernDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_concern_detail, root, attachToParent, component);
  }

  @NonNull
  public static ActivityConcernDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConcernDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view gets no layout parameters from one and is not attached
    // anywhere.
    return (ActivityConcernDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_concern_detail, null, false, component);
  }

  public static ActivityConcernDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConcernDetailBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_concern_detail for the cast to this type to hold.
    return (ActivityConcernDetailBinding)bind(component, view, R.layout.activity_concern_detail);
  }
}
