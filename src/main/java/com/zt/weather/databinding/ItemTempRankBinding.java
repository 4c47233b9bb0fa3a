/*
 * Gives typed access to the item_temp_rank layout: its root ConstraintLayout and four text views.
 * The static inflate and bind overloads route through the default binding component to the
 * data-binding runtime, which builds the concrete subclass. The subclass fills these fields once
 * in the protected constructor.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.weather.R;

public abstract class ItemTempRankBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the layout's root view itself: the subclass passes slot 0,
   * the same view the binding was built on.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass takes this from slot 2, the view with id tv_city; tvProvince, tvRank and tvTemp
   * come from slots 3, 1 and 4.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTemp;

  /**
   * Arguments come in field-name order, not slot order, so a subclass must map slots to parameters
   * by id and not by position.
   */
  protected ItemTempRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvCity, TextView tvProvince, TextView tvRank,
      TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvRank = tvRank;
    this.tvTemp = tvTemp;
  }

  @NonNull
  public static ItemTempRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The runtime inflates item_temp_rank and returns the binding it built for the root; the cast
    // relies on that layout producing this type.
    return (ItemTempRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTempRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller decides where the row goes.
    return (ItemTempRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_temp_rank, null, false, component);
  }

  public static ItemTempRankBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTempRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTempRankBinding)bind(component, view, R.layout.item_temp_rank);
  }
}
