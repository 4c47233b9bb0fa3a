/*
 * Exposes the three text views of item_gold_details, each under two field names, together with
 * inflate and bind entry points that return the binding for that layout. The protected constructor
 * stores each view once per name. So contentText and tvTitle, digitalText and tvAmount, and
 * timeText and tvTime are always the same object, and a change made through one name shows through
 * the other.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ItemGoldDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView digitalText;

  @NonNull
  public final TextView timeText;
  // Same view as timeText, under the name the callers use.
  @NonNull
  public final TextView tvTime;

  // Same view as contentText, under the name the callers use.
  @NonNull
  public final TextView tvTitle;

  // Same view as digitalText, under the name the callers use.
  @NonNull
  public final TextView tvAmount;


  /**
   * The parameter order is content, digital, time; ItemGoldDetailsBindingImpl passes slots 2, 3
   * and 1 in that order, which hold tv_content, tv_digital and tv_time.
   */
  protected ItemGoldDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView digitalText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.digitalText = digitalText;
    this.timeText = timeText;
    this.tvTime = timeText;
    this.tvTitle = contentText;
    this.tvAmount = digitalText;
  }

  @NonNull
  public static ItemGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGoldDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_gold_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGoldDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the new root is not attached, and its XML layout params are dropped.
   */
  @NonNull
  public static ItemGoldDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGoldDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.item_gold_details, null, false, bindingComponent);
  }

  public static ItemGoldDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an item_gold_details inflation.
   */
  public static ItemGoldDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGoldDetailsBinding)bind(bindingComponent, view, R.layout.item_gold_details);
  }
}
