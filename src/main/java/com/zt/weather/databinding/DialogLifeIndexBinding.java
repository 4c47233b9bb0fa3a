/*
 * Typed handle for the life-index dialog layout, exposing four TextViews and an ImageView as final
 * fields, with static factories that inflate R.layout.dialog_life_index or bind an existing root.
 * Overloads without a component supply DataBindingUtil's default one before reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor is where the
 * concrete subclass hands in the views it has located.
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
 * Binding for R.layout.dialog_life_index.
 */
public abstract class DialogLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  /**
   * The four TextView parameters are interchangeable to the compiler, so the subclass must pass
   * its views in exactly this order.
   */
  protected DialogLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityText, TextView closeButton, TextView descText, ImageView image, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityText = cityText;
    this.closeButton = closeButton;
    this.descText = descText;
    this.image = image;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogLifeIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_life_index, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned binding's root is not
    // attached to any container.
    return (DialogLifeIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_life_index, null, false, component);
  }

  public static DialogLifeIndexBinding bind(@NonNull View view) {
    // Uses the default component, so any binding adapters it supplies apply to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLifeIndexBinding)bind(component, view, R.layout.dialog_life_index);
  }
}
