/*
 * Typed access to the activity_temp_rank layout, which exposes one list view and ten text views,
 * together with the static factories for this binding. Overloads without a component add
 * DataBindingUtil's default component. Every inflate path then calls
 * ViewDataBinding.inflateInternal with R.layout.activity_temp_rank, and every bind path calls
 * ViewDataBinding.bind on an existing view. All eleven fields are final and are assigned only in
 * the protected constructor, from views a subclass has located.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_temp_rank.
 */
public abstract class ActivityTempRankBinding extends ViewDataBinding {
  /**
   * The only list view in the layout; the rest of the fields are TextViews.
   */
  @NonNull
  public final BLRecyclerView recycler;

  /**
   * tvCity and tvProvince are separate text views, each set independently by callers.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRank;

  /**
   * tvRankCity and tvRankTemp come as a pair, as do tvReverseCity and tvReverseTemp; keep each
   * pair together when changing the constructor.
   */
  @NonNull
  public final TextView tvRankCity;

  @NonNull
  public final TextView tvRankTemp;

  @NonNull
  public final TextView tvReverseCity;

  @NonNull
  public final TextView tvReverseTemp;

  /**
   * An ordinary TextView, so any switching behaviour comes from listeners callers attach, not from
   * this binding.
   */
  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTemp;

  /**
   * Assigned last in the constructor, after tvTemp.
   */
  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Eleven positional view parameters, ten of them TextViews, so a subclass must pass them in
   * exactly this order: recycler, then city, province, rank, rank city, rank temp, reverse city,
   * reverse temp, switch, temp and update time. A swap between two TextViews compiles and silently
   * mislabels the fields.
   */
  protected ActivityTempRankBinding(Object _bindingComponent, View _root, int _localFieldCount, BLRecyclerView recycler, TextView tvCity, TextView tvProvince, TextView tvRank,
      TextView tvRankCity, TextView tvRankTemp, TextView tvReverseCity, TextView tvReverseTemp,
      TextView tvSwitch, TextView tvTemp, TextView tvUpdateTime) {
    // Lets the base class record the root and the local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvRank = tvRank;
    this.tvRankCity = tvRankCity;
    this.tvRankTemp = tvRankTemp;
    this.tvReverseCity = tvReverseCity;
    this.tvReverseTemp = tvReverseTemp;
    this.tvSwitch = tvSwitch;
    this.tvTemp = tvTemp;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static ActivityTempRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component; the root is attached only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for activity_temp_rank.
    return (ActivityTempRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToParent to false.
    return (ActivityTempRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_temp_rank, null, false, component);
  }

  public static ActivityTempRankBinding bind(@NonNull View view) {
    // For a tree that is already inflated, such as one set as the activity content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_temp_rank.
    return (ActivityTempRankBinding)bind(component, view, R.layout.activity_temp_rank);
  }
}
