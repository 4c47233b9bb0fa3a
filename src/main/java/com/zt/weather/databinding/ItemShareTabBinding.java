/*
 * Gives typed, final access to a share tab cell: a LinearLayout holding the tab, its image, and a
 * view typed only as View, so only base View methods apply to it without a cast. Instances come
 * from the inflate overloads, which add DataBindingUtil's default component and pass the layout id
 * to ViewDataBinding, or from bind on a root inflated from item_share_tab.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_share_tab.
 */
public abstract class ItemShareTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final View viewSelected;

  /**
   * The concrete binding supplies slot 2 as ivImage, slot 1 as layoutTab and slot 3 as
   * viewSelected.
   */
  protected ItemShareTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, LinearLayout layoutTab, View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutTab = layoutTab;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static ItemShareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets that container's layout params and the
    // caller attaches it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemShareTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_tab, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back unattached.
    return (ItemShareTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_tab, null, false, component);
  }

  public static ItemShareTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_share_tab root, as the lookup result is cast to this type.
    return (ItemShareTabBinding)bind(component, view, R.layout.item_share_tab);
  }
}
