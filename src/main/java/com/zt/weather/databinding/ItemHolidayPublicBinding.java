/*
 * Abstract binding type for the public-holiday list item, holding references to the item's text
 * views and its two line views. The constructor takes seven views but fills nine fields, because
 * topView and bottomView are set to the same objects as topLine and bottomLine. Inflation and
 * binding go through ViewDataBinding with R.layout.item_holiday_public.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zt.weather.R;

/**
 * Binding for R.layout.item_holiday_public.
 */
public abstract class ItemHolidayPublicBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  /**
   * This is the same object as bottomLine, so changing this view changes the one reached through
   * bottomLine.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView holidayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View topLine;

  /**
   * This is the same object as topLine, assigned from the topLine argument.
   */
  @NonNull
  public final View topView;

  /**
   * The argument list has no topView or bottomView parameter, so the seven views a caller supplies
   * cover all nine fields.
   */
  protected ItemHolidayPublicBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, TextView dayText, TextView descText, TextView holidayText, TextView monthText,
      TextView nameText, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.dayText = dayText;
    this.descText = descText;
    this.holidayText = holidayText;
    this.monthText = monthText;
    this.nameText = nameText;
    this.topLine = topLine;
    // The aliases are set from the same arguments as the line fields, so setting visibility
    // through topView affects the view reached through topLine.
    this.topView = topLine;
    this.bottomView = bottomLine;
  }

  @NonNull
  public static ItemHolidayPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHolidayPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHolidayPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemHolidayPublicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday_public, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemHolidayPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHolidayPublicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_holiday_public, null, false, component);
  }

  public static ItemHolidayPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolidayPublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHolidayPublicBinding)bind(component, view, R.layout.item_holiday_public);
  }
}
