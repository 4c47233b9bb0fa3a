/*
 * Declares the handles for the calendar layout: a calendar view, a search field, two recyclers,
 * icons, layers, placeholders, text views and an included ad container binding. The constructor
 * takes 32 handles but fills 34 fields, because layoutIcons and layoutAd are set to the same
 * objects as layoutIconModule and adContainer. Every static inflate and bind overload resolves to
 * R.layout.activity_calendar and uses DataBindingUtil's default component when none is given. The
 * result is cast to this type.
 */
package com.zt.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.zt.lib_basic.uikit.recyclerview.BLRecyclerView;
import com.zt.weather.R;

/**
 * Binding for R.layout.activity_calendar.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {
  /**
   * An included layout_ad_container, held as its binding; layoutAd refers to this same object.
   */
  @NonNull
  public final LayoutAdContainerBinding adContainer;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView hexagram;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageHoliday;

  @NonNull
  public final ImageView imageLunar;

  /**
   * layerLunar and the other Layer fields are ConstraintLayout helpers that group their referenced
   * views so they can be moved, shown or hidden together.
   */
  @NonNull
  public final Layer layerLunar;

  /**
   * Not a constructor parameter: it is assigned the adContainer argument, so both fields name one
   * binding.
   */
  @NonNull
  public final LayoutAdContainerBinding layoutAd;

  @NonNull
  public final Layer layoutDream;

  @NonNull
  public final Layer layoutIconModule;

  /**
   * Not a constructor parameter: it is assigned the layoutIconModule argument, so both fields name
   * one Layer.
   */
  @NonNull
  public final Layer layoutIcons;

  @NonNull
  public final Layer layoutSolarTerm;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * A ConstraintLayout Placeholder, which takes the position of another view set as its content.
   */
  @NonNull
  public final Placeholder placeholder1;

  @NonNull
  public final Placeholder placeholder2;

  @NonNull
  public final BLRecyclerView rvDream;

  @NonNull
  public final BLRecyclerView rvIcons;

  /**
   * Despite the tv prefix, tvAvoidIcon and tvShouldIcon are ImageViews.
   */
  @NonNull
  public final ImageView tvAvoidIcon;

  @NonNull
  public final TextView tvDreamMore;

  @NonNull
  public final TextView tvDreamTitle;

  @NonNull
  public final TextView tvGossipTitle;

  @NonNull
  public final TextView tvHolidayMore;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final ImageView tvShouldIcon;

  @NonNull
  public final TextView tvSolarTermDate;

  @NonNull
  public final TextView tvSolarTermDistance;

  @NonNull
  public final TextView tvSolarTermName;

  @NonNull
  public final TextView tvSolarTermWeek;

  @NonNull
  public final TextView tvSuiCi;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvYi;

  /**
   * Parameters come in a different order from the field declarations, for example calendarView
   * first and adContainer tenth, so a subclass must pass its views in exactly this order.
   * _localFieldCount is the number of local fields that subclass observes.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView calendarView, BLRecyclerView rvDream, EditText etSearch, BLRecyclerView rvIcons,
      RelativeLayout layoutTop, ImageView hexagram, ImageView icBack, ImageView imageHoliday,
      ImageView imageLunar, LayoutAdContainerBinding adContainer, Layer layoutDream, Layer layoutIconModule,
      Layer layoutSolarTerm, Layer layerLunar, Placeholder placeholder1, Placeholder placeholder2,
      TextView tvJi, ImageView tvAvoidIcon, TextView tvSuiCi, TextView tvDreamMore, TextView tvDreamTitle,
      TextView tvGossipTitle, TextView tvSolarTermName, TextView tvSolarTermDistance, TextView tvSolarTermDate,
      TextView tvHolidayMore, TextView tvSolarTermWeek, TextView tvLunarDate, TextView tvSearchTitle,
      TextView tvYi, ImageView tvShouldIcon, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.rvDream = rvDream;
    this.etSearch = etSearch;
    this.rvIcons = rvIcons;
    this.layoutTop = layoutTop;
    this.hexagram = hexagram;
    this.icBack = icBack;
    this.imageHoliday = imageHoliday;
    this.imageLunar = imageLunar;
    this.adContainer = adContainer;
    this.layoutDream = layoutDream;
    this.layoutIconModule = layoutIconModule;
    this.layoutSolarTerm = layoutSolarTerm;
    this.layerLunar = layerLunar;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.tvJi = tvJi;
    this.tvAvoidIcon = tvAvoidIcon;
    this.tvSuiCi = tvSuiCi;
    this.tvDreamMore = tvDreamMore;
    this.tvDreamTitle = tvDreamTitle;
    this.tvGossipTitle = tvGossipTitle;
    this.tvSolarTermName = tvSolarTermName;
    this.tvSolarTermDistance = tvSolarTermDistance;
    this.tvSolarTermDate = tvSolarTermDate;
    this.tvHolidayMore = tvHolidayMore;
    this.tvSolarTermWeek = tvSolarTermWeek;
    this.tvLunarDate = tvLunarDate;
    this.tvSearchTitle = tvSearchTitle;
    this.tvYi = tvYi;
    this.tvShouldIcon = tvShouldIcon;
    this.tvYearMonth = tvYearMonth;
    // All these fields are final, so the two aliases stay in step with layoutIconModule and
    // adContainer for the binding's whole life.
    this.layoutIcons = layoutIconModule;
    this.layoutAd = adContainer;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; goes through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the new root, and attachToParent decides whether the root
    // is added to it.
    return (ActivityCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  public static ActivityCalendarBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_calendar layout, as the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
