/*
 * Holds typed references to the views of the item_weather_page_error layout, and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.item_weather_page_error.
 * The concrete subclass built there finds the views and passes them into the protected
 * constructor. The retry button is exposed under two field names that hold one view.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_weather_page_error.
 */
public abstract class ItemWeatherPageErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Second name for the view passed in as btnRetry. Both fields hold the same TextView, so a
   * listener set through either one reaches the same button.
   */
  @NonNull
  public final TextView retryButton;

  /**
   * Called only by the subclass once it has found the views. The base constructor runs first, and
   * then each final field is assigned once.
   */
  protected ItemWeatherPageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRetry, LinearLayout errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.errorLayout = errorLayout;
    this.retryButton = btnRetry;
  }

  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return (ItemWeatherPageErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_page_error, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument inflate above.
    return (ItemWeatherPageErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_page_error, null, false, component);
  }

  public static ItemWeatherPageErrorBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherPageErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherPageErrorBinding)bind(component, view, R.layout.item_weather_page_error);
  }
}
