/*
 * Exposes the views of include_real_time_info through ten final fields that point at only four
 * views: an ImageView and three TextViews. The constructor stores each passed view under its main
 * name and then copies it into extra names. As a result, ivIcon is icon; label, tvLabel and title
 * are labelText; and tvValue and value are valueText. level has no other name. Overloads without a
 * component add DataBindingUtil's default one and forward to the deprecated overloads, which
 * inflate or bind through ViewDataBinding with R.layout.include_real_time_info.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.include_real_time_info.
 */
public abstract class IncludeRealTimeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueText;

  /**
   * A subclass passes icon, labelText, level and valueText in that order. The last three share the
   * TextView type, so a swap compiles but binds the wrong views.
   */
  protected IncludeRealTimeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView labelText, TextView level, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.level = level;
    this.valueText = valueText;
    // From here on the fields receive the same references as above, not new views, so text set
    // through title lands on the same view as labelText.
    this.ivIcon = icon;
    this.label = labelText;
    this.tvLabel = labelText;
    this.title = labelText;
    this.tvValue = valueText;
    this.value = valueText;
  }

  @NonNull
  public static IncludeRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only lends its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (IncludeRealTimeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_real_time_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IncludeRealTimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment yields a detached root.
    return (IncludeRealTimeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_real_time_info, null, false, component);
  }

  public static IncludeRealTimeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRealTimeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeRealTimeInfoBinding)bind(component, view, R.layout.include_real_time_info);
  }
}
