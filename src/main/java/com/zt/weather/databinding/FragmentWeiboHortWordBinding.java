/*
 * Declares typed handles for the fragment_weibo_hort_word layout (a refresh layout with a classic
 * header, a recycler view and a refresh image) and the static entry points that create a binding
 * for it. The inflate overloads inflate the layout, and the bind overloads wrap a view that is
 * already inflated. All of them hand the layout id and a binding component to the library, using
 * DataBindingUtil's default component when none is given. A subclass supplies the views through
 * the protected constructor, and each field is final and set once there.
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

public abstract class FragmentWeiboHortWordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  protected FragmentWeiboHortWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader header, ImageView imageRefresh, BLRecyclerView recycler,
      SmartRefreshLayout refresh) {
    // _localFieldCount goes straight to the base class, where it sizes the observed-field slots;
    // the Impl subclass for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageRefresh = imageRefresh;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentWeiboHortWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeiboHortWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeiboHortWordBinding>inflateInternal(inflater, R.layout.fragment_weibo_hort_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeiboHortWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is not attached; use the three-argument form to attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeiboHortWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeiboHortWordBinding>inflateInternal(inflater, R.layout.fragment_weibo_hort_word, null, false, component);
  }

  public static FragmentWeiboHortWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeiboHortWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast holds only if
    // the view came from fragment_weibo_hort_word.
    return (FragmentWeiboHortWordBinding)bind(component, view, R.layout.fragment_weibo_hort_word);
  }
}
