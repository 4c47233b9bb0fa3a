/*
 * Typed access to the activity_guide layout, whose only exposed view is the pager, plus static
 * factories. The inflate overloads build the view tree from the layout and cast it to this type,
 * and the bindView overloads wrap a tree that already exists. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.uikit.viewpager.BLViewPager;
import com.zt.weather.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final BLViewPager viewPager;

  /**
   * The subclass finds the pager in the layout and passes it in; the field count goes straight to
   * the base binding.
   */
  protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BLViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (ActivityGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, root, attachToParent, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is neither attached nor given layout parameters by one.
    return (ActivityGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from activity_guide for the cast to this type to hold.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
