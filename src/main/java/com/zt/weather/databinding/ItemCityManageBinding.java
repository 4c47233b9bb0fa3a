/*
 * Gives typed access to the eight views of R.layout.item_city_manage, the TextViews, ImageViews,
 * divider and the RelativeLayout container, and creates that binding by inflating the layout or by
 * wrapping a view already inflated from it. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, each with this
 * layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_city_manage.
 */
public abstract class ItemCityManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as a plain View, so any view class the layout uses for it fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView remindIcon;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Parameters are in field-name order, not in layout slot order; the subclass does the mapping,
   * so adding a view means changing both places.
   */
  protected ItemCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityNameText, RelativeLayout container, View divider, ImageView dragHandle,
      TextView locationText, ImageView remindIcon, TextView tempText, ImageView weatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameText = cityNameText;
    this.container = container;
    this.divider = divider;
    this.dragHandle = dragHandle;
    this.locationText = locationText;
    this.remindIcon = remindIcon;
    this.tempText = tempText;
    this.weatherIcon = weatherIcon;
  }

  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params, and the caller adds the
    // view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemCityManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout_ attributes on the layout's root are not applied.
    return (ItemCityManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_city_manage, null, false, component);
  }

  public static ItemCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityManageBinding)bind(component, view, R.layout.item_city_manage);
  }
}
