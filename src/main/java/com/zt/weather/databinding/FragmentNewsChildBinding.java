/*
 * Exposes typed handles to the views of the fragment_news_child layout: a SmartRefreshLayout with
 * its ClassicsHeader, an ImageView and a BLRecyclerView. Static factories either inflate that
 * layout or bind to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil's default one and forward to the overloads that take a component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_news_child, which
 * produce the concrete subclass that fills the four final fields.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

public abstract class FragmentNewsChildBinding extends ViewDataBinding {
  /**
   * Header view from the SmartRefreshLayout library, shown while the user pulls down to refresh.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BLRecyclerView recycler;

  /**
   * Container from the same library that adds pull-to-refresh and load-more gestures around its
   * content.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a subclass calls this, after resolving the views; each one is stored as-is, so the
   * handles never change for the binding's lifetime.
   */
  protected FragmentNewsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, ImageView imageView, BLRecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.imageView = imageView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; following LayoutInflater, root gives layout parameters and, if attachToRoot
   * is true, receives the inflated view.
   */
  @NonNull
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsChildBinding)ViewDataBinding.<FragmentNewsChildBinding>inflateInternal(inflater, R.layout.fragment_news_child, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewsChildBinding)ViewDataBinding.<FragmentNewsChildBinding>inflateInternal(inflater, R.layout.fragment_news_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_news_child, using the same default component as
   * the inflate overloads.
   */
  public static FragmentNewsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsChildBinding)ViewDataBinding.<FragmentNewsChildBinding>bind(component, view, R.layout.fragment_news_child);
  }
}
