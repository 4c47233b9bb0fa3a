/*
 * Declares typed references to the views of the city-search layout and the static inflate and bind
 * entry points for it. Each overload without a component fills in DataBindingUtil's default one
 * and ends in a call that passes R.layout.activity_city_search to ViewDataBinding. ViewDataBinding
 * then returns the concrete subclass. No included layouts or observed data appear here, only final
 * view fields that the protected constructor sets.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

public abstract class ActivityCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView imageEmpty;

  /**
   * Typed as a ScrollView although its name differs; callers use it as a ScrollView.
   */
  @NonNull
  public final ScrollView llDefault;

  @NonNull
  public final RelativeLayout llLocation;

  /**
   * Three separate BLRecyclerView lists share this layout, so code must pick the right field for
   * each list.
   */
  @NonNull
  public final BLRecyclerView popularRecycler;

  @NonNull
  public final TextView popularTitle;

  @NonNull
  public final BLRecyclerView provinceRecycler;

  @NonNull
  public final TextView provinceTitle;

  @NonNull
  public final BLRecyclerView searchRecycler;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView tvLocation;

  /**
   * The parameters follow the field order, and the subclass must pass its casts in exactly this
   * order.
   */
  protected ActivityCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, View divider, EditText etSearch, Group groupEmpty, ImageView imageEmpty,
      ScrollView llDefault, RelativeLayout llLocation, BLRecyclerView popularRecycler,
      TextView popularTitle, BLRecyclerView provinceRecycler, TextView provinceTitle,
      BLRecyclerView searchRecycler, TextView textEmpty, TextView tvLocation) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.etSearch = etSearch;
    this.groupEmpty = groupEmpty;
    this.imageEmpty = imageEmpty;
    this.llDefault = llDefault;
    this.llLocation = llLocation;
    this.popularRecycler = popularRecycler;
    this.popularTitle = popularTitle;
    this.provinceRecycler = provinceRecycler;
    this.provinceTitle = provinceTitle;
    this.searchRecycler = searchRecycler;
    this.textEmpty = textEmpty;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot takes effect only when a root is given.
    return ViewDataBinding.<ActivityCitySearchBinding>inflateInternal(inflater, R.layout.activity_city_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySearchBinding>inflateInternal(inflater, R.layout.activity_city_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, with the default component.
   */
  public static ActivityCitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_city_search.
    return (ActivityCitySearchBinding)bind(component, view, R.layout.activity_city_search);
  }
}
