/*
 * Holds final, typed references to the views of the activity_concern layout, plus static factories
 * that either inflate that layout or bind to a root that is already inflated. Each factory without
 * a component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one. Only those deprecated overloads reach ViewDataBinding. A subclass
 * supplies the view instances through the protected constructor, and after that the fields never
 * change.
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
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_concern.
 */
public abstract class ActivityConcernBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivAcquired;

  @NonNull
  public final ImageView ivCareAvatar;

  @NonNull
  public final ImageView ivTomorrow;

  @NonNull
  public final ImageView ivTomorrowAfter;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llAcquired;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final LinearLayout llTomorrowAfter;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final BLRecyclerView recyclerView;

  @NonNull
  public final TextView tvAcquiredTem;

  @NonNull
  public final TextView tvCareCity;

  @NonNull
  public final TextView tvCareName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTomorrowAfterTem;

  @NonNull
  public final TextView tvTomorrowAfterWeek;

  @NonNull
  public final TextView tvTomorrowTem;

  /**
   * Arguments follow this parameter order, not the field order: layoutTitle is the fourth view,
   * and ivWeatherBg comes before ivTomorrow. A subclass must pass views in exactly this sequence,
   * because swapping two ImageViews or two TextViews would still compile.
   */
  protected ActivityConcernBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnRetry, ImageView btnShare, RelativeLayout layoutTitle,
      ImageView ivAcquired, ImageView ivCareAvatar, ImageView ivWeatherBg, ImageView ivTomorrow,
      ImageView ivTomorrowAfter, LinearLayout layoutContent, LinearLayout llAcquired, RelativeLayout layoutError,
      LinearLayout llTomorrow, RelativeLayout llUserInfo, LinearLayout llTomorrowAfter,
      BLRecyclerView recyclerView, TextView tvAcquiredTem, TextView tvCareCity, TextView tvCareName,
      TextView tvError, TextView tvTomorrowAfterTem, TextView tvTomorrowAfterWeek, TextView tvTomorrowTem) {
    // The base binding is set up with the component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.btnShare = btnShare;
    this.layoutTitle = layoutTitle;
    this.ivAcquired = ivAcquired;
    this.ivCareAvatar = ivCareAvatar;
    this.ivWeatherBg = ivWeatherBg;
    this.ivTomorrow = ivTomorrow;
    this.ivTomorrowAfter = ivTomorrowAfter;
    this.layoutContent = layoutContent;
    this.llAcquired = llAcquired;
    this.layoutError = layoutError;
    this.llTomorrow = llTomorrow;
    this.llUserInfo = llUserInfo;
    this.llTomorrowAfter = llTomorrowAfter;
    this.recyclerView = recyclerView;
    this.tvAcquiredTem = tvAcquiredTem;
    this.tvCareCity = tvCareCity;
    this.tvCareName = tvCareName;
    this.tvError = tvError;
    this.tvTomorrowAfterTem = tvTomorrowAfterTem;
    this.tvTomorrowAfterWeek = tvTomorrowAfterWeek;
    this.tvTomorrowTem = tvTomorrowTem;
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to resolve
    // against; prefer the three-argument form when the target parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent; with false, parent only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation funnels through here: inflateInternal inflates R.layout.activity_concern, and
    // the cast expects the binding it returns to be of this type.
    return (ActivityConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_concern, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_concern, null, false, component);
  }

  public static ActivityConcernBinding bind(@NonNull View view) {
    // view must be the root of an activity_concern tree; the views are looked up in that existing
    // tree rather than inflated anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConcernBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConcernBinding)bind(component, view, R.layout.activity_concern);
  }
}
