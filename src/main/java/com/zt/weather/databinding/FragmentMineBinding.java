/*
 * Holds typed handles to the id'd views of the fragment_mine layout (a header, a scroll view,
 * images, Layer helpers, three recyclers and several text views), plus the
 * LayoutAdContainerBinding of an included ad container layout. Static factories inflate
 * fragment_mine or bind to a view already inflated from it. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass that
 * fills these final fields. Unlike the plain view fields, adContainer is itself a binding with its
 * own views, lifecycle and pending work, and the subclass forwards calls to it.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;
import com.zt.weather.view.MyNestedScrollView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final BLRecyclerView holidayRecycler;

  @NonNull
  public final BLRecyclerView iconRecycler;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * A nested binding rather than a View; its views are reached through its own fields and its root
   * view through getRoot().
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  /**
   * ConstraintLayout Layer helpers group the views they reference without being their parent.
   */
  @NonNull
  public final Layer layer1;

  @NonNull
  public final Layer layer2;

  @NonNull
  public final Layer layerInfo;

  @NonNull
  public final BLRecyclerView lifeServiceRecycler;

  /**
   * The project's own MyNestedScrollView type, so callers can use its extra API without a cast.
   */
  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvHolidayRemindMore;

  @NonNull
  public final TextView tvHolidayRemindTitle;

  @NonNull
  public final TextView tvLifeServiceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 1 as _localFieldCount, one observed slot for adContainer; every other
   * argument is stored unchanged in its final field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout header, BLRecyclerView holidayRecycler,
      BLRecyclerView iconRecycler, ImageView imageBg, ImageView imageSetting, ImageView imgAvatar,
      LayoutAdContainerBinding adContainer, Layer layer1, Layer layer2, Layer layerInfo,
      BLRecyclerView lifeServiceRecycler, MyNestedScrollView scrollView,
      TextView tvHolidayRemindMore, TextView tvHolidayRemindTitle, TextView tvLifeServiceTitle,
      TextView tvName, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.header = header;
    this.holidayRecycler = holidayRecycler;
    this.iconRecycler = iconRecycler;
    this.imageBg = imageBg;
    this.imageSetting = imageSetting;
    this.imgAvatar = imgAvatar;
    this.adContainer = adContainer;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.layerInfo = layerInfo;
    this.lifeServiceRecycler = lifeServiceRecycler;
    this.scrollView = scrollView;
    this.tvHolidayRemindMore = tvHolidayRemindMore;
    this.tvHolidayRemindTitle = tvHolidayRemindTitle;
    this.tvLifeServiceTitle = tvLifeServiceTitle;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; per LayoutInflater, it gives layout parameters and, with attachToRoot true,
   * adopts the inflated view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters take effect only once the caller
   * adds it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads do, to wrap a view already inflated from
   * fragment_mine.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)ViewDataBinding.<FragmentMineBinding>bind(component, view, R.layout.fragment_mine);
  }
}
