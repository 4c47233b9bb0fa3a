/*
 * Gives typed access to the image and four text views of the item_temp_rain_change layout. The
 * inflate and bind factories pass that layout id to the data-binding runtime, which creates the
 * concrete subclass and passes the located views to the protected constructor in a fixed order.
 * The convenience overloads each call a longer overload and add the default binding component, so
 * every path ends in inflateInternal or the inherited bind.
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

public abstract class ItemTempRainChangeBinding extends ViewDataBinding {
  /**
   * The subclass fills this with the view with id image_weather_status, taken from slot 3.
   */
  @NonNull
  public final ImageView imageWeatherStatus;

  /**
   * Slot 1 in the subclass's id table; tvWeek, tvSkycon and tvTemp come from slots 2, 4 and 5.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSkycon;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeek;

  /**
   * The parameter order here is alphabetical by field and not in slot order, so the subclass has
   * to cast the slots in this same sequence.
   */
  protected ItemTempRainChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWeatherStatus, TextView tvDate, TextView tvSkycon, TextView tvTemp,
      TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWeatherStatus = imageWeatherStatus;
    this.tvDate = tvDate;
    this.tvSkycon = tvSkycon;
    this.tvTemp = tvTemp;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ItemTempRainChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemTempRainChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_rain_change, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTempRainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root has no layout parameters taken from a
    // parent.
    return (ItemTempRainChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_rain_change, null, false, component);
  }

  public static ItemTempRainChangeBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component; the cast assumes
    // the view's layout is item_temp_rain_change.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempRainChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTempRainChangeBinding)bind(component, view, R.layout.item_temp_rain_change);
  }
}
