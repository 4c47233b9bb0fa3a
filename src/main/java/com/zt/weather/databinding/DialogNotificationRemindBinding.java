/*
 * Holds the single button reference of the notification reminder dialog layout and offers the
 * usual inflate and bind entry points for it. The protected constructor stores the view that a
 * subclass passes in. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_notification_remind, using DataBindingUtil's default component when the caller
 * supplies none.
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
 * Binding for R.layout.dialog_notification_remind.
 */
public abstract class DialogNotificationRemindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  /**
   * Called by a subclass that has already located btnOpen in the inflated view tree; the field is
   * final, so it cannot be replaced afterwards.
   */
  protected DialogNotificationRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
  }

  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogNotificationRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_remind, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogNotificationRemindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notification_remind, null, false, component);
  }

  public static DialogNotificationRemindBinding bind(@NonNull View view) {
    // Uses the default component; the view should come from dialog_notification_remind, since the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotificationRemindBinding)bind(component, view, R.layout.dialog_notification_remind);
  }
}
