/*
 * Exposes the date heading and the BLRecyclerView of item_gold_details_date, each under two field
 * names, together with inflate and bind entry points for that layout. The constructor assigns one
 * view to both names, so recycler and rvDetails, and dateText and tvDate, always refer to the same
 * objects. An adapter set through either name is visible through the other.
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

import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

public abstract class ItemGoldDetailsDateBinding extends ViewDataBinding {
  @NonNull
  public final BLRecyclerView recycler;

  @NonNull
  public final TextView dateText;
  // Same view as dateText, under the name the callers use.
  @NonNull
  public final TextView tvDate;

  // Same view as recycler, under the name the callers use.
  @NonNull
  public final BLRecyclerView rvDetails;


  /**
   * The recycler comes before the date text here, while ItemGoldDetailsDateBindingImpl maps
   * tv_date to slot 1 and recycler to slot 2, so it passes slot 2 first.
   */
  protected ItemGoldDetailsDateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BLRecyclerView recycler, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.dateText = dateText;
    this.tvDate = dateText;
    this.rvDetails = recycler;
  }

  @NonNull
  public static ItemGoldDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless one below; both give DataBindingUtil the
   * same layout id and cast the returned object to this type.
   */
  @NonNull
  public static ItemGoldDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGoldDetailsDateBinding) DataBindingUtil.inflate(inflater, R.layout.item_gold_details_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGoldDetailsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoldDetailsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGoldDetailsDateBinding) DataBindingUtil.inflate(inflater, R.layout.item_gold_details_date, null, false, bindingComponent);
  }

  public static ItemGoldDetailsDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoldDetailsDateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemGoldDetailsDateBinding)bind(bindingComponent, view, R.layout.item_gold_details_date);
  }
}
