/*
 * Exposes the six views of an edited city row: the name and location texts, the delete and remind
 * buttons, a divider and the container. It builds a binding either by inflating item_edit_city or
 * by wrapping a view of that layout. Each form without a component fills in DataBindingUtil's
 * default and passes to a component-taking form, which runs ViewDataBinding and casts the result.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_edit_city.
 */
public abstract class ItemEditCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView remindButton;

  /**
   * Subclasses pass in the views already found in the tree. The fields are final, so these
   * references stay fixed for the binding's life.
   */
  protected ItemEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityNameText, RelativeLayout container, TextView deleteButton, View divider,
      TextView locationText, TextView remindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameText = cityNameText;
    this.container = container;
    this.deleteButton = deleteButton;
    this.divider = divider;
    this.locationText = locationText;
    this.remindButton = remindButton;
  }

  @NonNull
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemEditCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_city, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root to a
    // view tree.
    return (ItemEditCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_city, null, false, component);
  }

  public static ItemEditCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The layout id is
    // passed so the binding matches item_edit_city.
    return (ItemEditCityBinding)bind(component, view, R.layout.item_edit_city);
  }
}
