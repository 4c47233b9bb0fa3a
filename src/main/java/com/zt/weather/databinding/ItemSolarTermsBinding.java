/*
 * Gives typed access to the two text views of the item_solar_terms layout. The static inflate and
 * bind factories pass that layout id to the data-binding runtime, which builds the concrete
 * subclass and hands the located views to the protected constructor. Each short overload calls a
 * longer one and fills in the default binding component.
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

public abstract class ItemSolarTermsBinding extends ViewDataBinding {
  /**
   * Holds the view with id tv_date, which the subclass takes from slot 2 of its bindings array;
   * set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Holds the view with id tv_solar, taken by the subclass from slot 1 of its bindings array.
   */
  @NonNull
  public final TextView tvSolar;

  /**
   * Only a subclass can call this, and it passes views the runtime has already found, so the
   * argument order must match the subclass's super call.
   */
  protected ItemSolarTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvSolar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvSolar = tvSolar;
  }

  @NonNull
  public static ItemSolarTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach flag through unchanged and adds only the default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemSolarTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_solar_terms, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSolarTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the result is a detached view tree
    // the caller must add somewhere itself.
    return (ItemSolarTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_solar_terms, null, false, component);
  }

  public static ItemSolarTermsBinding bind(@NonNull View view) {
    // Resolves an already inflated view through the default component; the cast assumes the view
    // came from item_solar_terms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSolarTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSolarTermsBinding)bind(component, view, R.layout.item_solar_terms);
  }
}
