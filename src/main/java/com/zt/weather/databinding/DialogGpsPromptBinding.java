/*
 * Typed handle for the GPS prompt dialog layout, exposing three TextViews as final fields, with
 * static factories that inflate R.layout.dialog_gps_prompt or bind an already inflated root.
 * Overloads without a component use DataBindingUtil's default component. The deprecated overloads
 * take the component as Object and call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * directly.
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
 * Binding for R.layout.dialog_gps_prompt.
 */
public abstract class DialogGpsPromptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnManualAdd;

  @NonNull
  public final TextView textPrompt;

  /**
   * All three views share the type TextView, so only parameter position decides which field each
   * view lands in, and the subclass relies on this order.
   */
  protected DialogGpsPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, TextView btnManualAdd, TextView textPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnManualAdd = btnManualAdd;
    this.textPrompt = textPrompt;
  }

  @NonNull
  public static DialogGpsPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the (inflater, null, false) overload but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGpsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGpsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogGpsPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gps_prompt, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGpsPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view comes back detached, and the caller attaches it, for
    // instance as a dialog's content.
    return (DialogGpsPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gps_prompt, null, false, component);
  }

  public static DialogGpsPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGpsPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGpsPromptBinding)bind(component, view, R.layout.dialog_gps_prompt);
  }
}
