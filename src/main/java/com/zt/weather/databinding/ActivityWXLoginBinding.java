/*
 * Declares the typed handle for the login layout, which exposes its two text views, and the static
 * entry points that produce it either by inflating the layout or by attaching to an already
 * inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id, filling in the default binding component when none is given. Both bind overloads end in
 * ViewDataBinding.bind. The concrete subclass supplies the view references through the protected
 * constructor.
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
 * Binding for R.layout.activity_w_x_login.
 */
public abstract class ActivityWXLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLoginPhone;

  @NonNull
  public final TextView btnWxLogin;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already cast, and each is stored once in a final field.
   */
  protected ActivityWXLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLoginPhone, TextView btnWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginPhone = btnLoginPhone;
    this.btnWxLogin = btnWxLogin;
  }

  @NonNull
  public static ActivityWXLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWXLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWXLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityWXLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_w_x_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWXLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWXLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_w_x_login, null, false, component);
  }

  public static ActivityWXLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWXLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWXLoginBinding)bind(component, view, R.layout.activity_w_x_login);
  }
}
