/*
 * Abstract binding type for the edit-concern list item, holding eight final view references that
 * the constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_edit_concern. Both bind overloads wrap an already inflated view of that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its
 * place.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_edit_concern.
 */
public abstract class ItemEditConcernBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemperature;

  /**
   * The implementing class has already looked up the views before this runs, so this constructor
   * only stores them and no field is reassigned afterwards.
   */
  protected ItemEditConcernBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnEdit, ImageView ivAvatar, ImageView ivWeather, TextView tvCity,
      TextView tvDistance, TextView tvName, TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivAvatar = ivAvatar;
    this.ivWeather = ivWeather;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTemperature = tvTemperature;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemEditConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params sized for that parent
   * while leaving attachment to the caller.
   */
  @NonNull
  public static ItemEditConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemEditConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_concern, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEditConcernBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_concern, null, false, component);
  }

  public static ItemEditConcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_edit_concern.
    return (ItemEditConcernBinding)bind(component, view, R.layout.item_edit_concern);
  }
}
