/*
 * Holds a TabLayout and a BLViewPager from R.layout.fragment_tab_news. The static inflate and bind
 * methods pass DataBindingUtil's default component when none is given and then call
 * ViewDataBinding with this layout's id.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zt.lib_basic.uikit.viewpager.BLViewPager;
import com.zt.weather.R;

public abstract class FragmentTabNewsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BLViewPager viewPager;

  /**
   * The two views arrive already cast by a subclass, and _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected FragmentTabNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, BLViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, and the type argument gives a typed result.
    return ViewDataBinding.<FragmentTabNewsBinding>inflateInternal(inflater, R.layout.fragment_tab_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same call with no parent, so the inflated tree stays detached.
    return ViewDataBinding.<FragmentTabNewsBinding>inflateInternal(inflater, R.layout.fragment_tab_news, null, false, component);
  }

  public static FragmentTabNewsBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding creates for the view, and the result is
    // cast down to this type.
    return (FragmentTabNewsBinding)bind(component, view, R.layout.fragment_tab_news);
  }
}
