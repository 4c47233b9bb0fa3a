/*
 * Gives typed access to the one list view of the activity_mine_opinion layout, plus static helpers
 * that create this binding. Each inflate overload without a component argument fills in
 * DataBindingUtil's default component. Every inflate path ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind path ends in ViewDataBinding.bind on a tree that is already
 * inflated. A concrete subclass finds the views and passes them to the protected constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_mine_opinion.
 */
public abstract class ActivityMineOpinionBinding extends ViewDataBinding {
  /**
   * Final, so it keeps pointing at the same view for the whole life of the binding.
   */
  @NonNull
  public final BLRecyclerView recycler;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable fields the
   * subclass watches.
   */
  protected ActivityMineOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, BLRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the two-argument overload, so the root comes back without a parent and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for activity_mine_opinion.
    return (ActivityMineOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_opinion, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hardwires a null parent and attachToParent false, so the caller must add the returned root
    // to a hierarchy itself.
    return (ActivityMineOpinionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_opinion, null, false, component);
  }

  public static ActivityMineOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineOpinionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_mine_opinion, because the cast assumes that
    // layout's binding comes back.
    return (ActivityMineOpinionBinding)bind(component, view, R.layout.activity_mine_opinion);
  }
}
