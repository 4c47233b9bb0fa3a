/*
 * Holds final references to the back ImageView, the header RelativeLayout and the BLRecyclerView
 * of the activity_hot_search_list layout, with static factories that inflate the layout or bind an
 * existing root. Every non-deprecated factory supplies DataBindingUtil's default component and
 * delegates to a deprecated overload, which is the only place ViewDataBinding is called.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_hot_search_list.
 */
public abstract class ActivityHotSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final BLRecyclerView recycler;

  /**
   * Each parameter has a distinct type here, so a wrong argument order fails to compile rather
   * than mixing up views.
   */
  protected ActivityHotSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RelativeLayout header, BLRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.header = header;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityHotSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityHotSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_search_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHotSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given layout parameters from a
    // container.
    return (ActivityHotSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_search_list, null, false, component);
  }

  public static ActivityHotSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding bound to this view to belong to activity_hot_search_list.
    return (ActivityHotSearchListBinding)bind(component, view, R.layout.activity_hot_search_list);
  }
}
