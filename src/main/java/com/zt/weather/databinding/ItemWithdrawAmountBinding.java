/*
 * Holds typed references to the three views of the item_withdraw_amount layout: an amount
 * container and two labels. Each inflate and bind overload delegates to ViewDataBinding with
 * R.layout.item_withdraw_amount, and the returned object is the concrete subclass. That subclass
 * looks up the views and passes them through the protected constructor. The shorter overloads only
 * add DataBindingUtil's default component before they forward.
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
 * Binding for R.layout.item_withdraw_amount.
 */
public abstract class ItemWithdrawAmountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTag;

  /**
   * Only the subclass calls this, after the views are found. The parameter order is what the
   * subclass's casts must match.
   */
  protected ItemWithdrawAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAmount, TextView tvAmount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAmount = layoutAmount;
    this.tvAmount = tvAmount;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; when false, parent supplies only
    // layout params.
    return (ItemWithdrawAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_amount, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and false.
    return (ItemWithdrawAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_amount, null, false, component);
  }

  public static ItemWithdrawAmountBinding bind(@NonNull View view) {
    // Attaches to a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawAmountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawAmountBinding)bind(component, view, R.layout.item_withdraw_amount);
  }
}
