/*
 * Typed access to the activity_life_index layout: one icon and four text views, stored in final
 * fields by the protected constructor. The static inflate overloads build the view tree from the
 * layout and cast the result to this type, while bindView wraps a view tree that already exists.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ActivityLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView lifeType;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView weatherConditions;

  /**
   * Arguments are stored unchanged in the fields of the same name; the field count goes to the
   * base binding.
   */
  protected ActivityLifeIndexBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView detail, TextView lifeType,
      TextView tips, TextView weatherConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.detail = detail;
    this.lifeType = lifeType;
    this.tips = tips;
    this.weatherConditions = weatherConditions;
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (ActivityLifeIndexBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_life_index, root, attachToParent, component);
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is neither attached nor given layout parameters by one.
    return (ActivityLifeIndexBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_life_index, null, false, component);
  }

  public static ActivityLifeIndexBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLifeIndexBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_life_index for the cast to this type to hold.
    return (ActivityLifeIndexBinding)bind(component, view, R.layout.activity_life_index);
  }
}
