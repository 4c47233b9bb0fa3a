/*
 * Typed handle for the withdraw layout, exposing a list view and four TextViews as final fields.
 * Inflation and binding requests without a component pick DataBindingUtil's default one and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_withdraw. The
 * protected constructor is the only place the fields are set, and the concrete subclass calls it
 * once with views found by id.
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
 * Binding for R.layout.activity_withdraw.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final BLRecyclerView rvAmounts;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSelectedAmount;

  /**
   * Four of the five view parameters are TextViews, so their position here is the only thing tying
   * each view to its field.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnWithdraw, BLRecyclerView rvAmounts, TextView tvRecord, TextView tvRule,
      TextView tvSelectedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.rvAmounts = rvAmounts;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvSelectedAmount = tvSelectedAmount;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding whose fields already point at the views inside the inflated tree; with
    // attachToParent true, that tree has also been added to parent.
    return (ActivityWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
