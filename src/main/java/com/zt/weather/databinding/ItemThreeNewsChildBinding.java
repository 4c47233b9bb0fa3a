/*
 * Gives typed access to the views of the item_three_news_child layout: three image views, a title
 * text view and the root linear layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload casts the binding made
 * for an existing view against the same id. Overloads without a component argument fill in
 * DataBindingUtil's default component. The view fields are final and set once in the protected
 * constructor, which a subclass calls after locating the views.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_three_news_child.
 */
public abstract class ItemThreeNewsChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views it is handed; the caller must already have matched each argument to its
   * role, since the fields are never looked up again.
   */
  protected ItemThreeNewsChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image1, ImageView image2, ImageView image3, LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemThreeNewsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root gets no layout params from a
    // parent and is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThreeNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreeNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemThreeNewsChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_three_news_child, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemThreeNewsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemThreeNewsChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_three_news_child, null, false, component);
  }

  public static ItemThreeNewsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeNewsChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThreeNewsChildBinding)bind(component, view, R.layout.item_three_news_child);
  }
}
