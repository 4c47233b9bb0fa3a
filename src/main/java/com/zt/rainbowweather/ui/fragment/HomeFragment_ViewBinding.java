/*
 * Connects HomeFragment to its layout: the constructor finds each required view in the source,
 * stores it in a fragment field, and gives six of them debouncing click listeners that all call
 * the fragment's onViewClicked. Each clickable view is also kept in its own field so unbind can
 * remove the same listener it set. unbind must run at most once; it clears every field and then
 * detaches all six listeners.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.NoScrollViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * This field and the five after it exist only so unbind can detach listeners. Each holds the
   * exact view its listener was set on.
   */
  private View ivAddClick;

  private View ivMoreClick;

  private View cityIconAddClick;

  private View cityViewSearchClick;

  private View addCityClick;

  private View newsTopReturnClick;

  /**
   * Every required lookup throws if its id is absent or the view has the wrong class, so binding
   * fails at once on an incomplete layout. Fields keep their layout order, with clickable views
   * mixed in among plain lookups.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    // Clickable views use findRequiredView and then castView, instead of a single typed lookup,
    // because the untyped view is also needed for the listener and the click field.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same method. The clicked view passed in is the only thing
        // that tells the callers apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rbMain = Utils.findRequiredViewAsType(source, R.id.rb_main, "field 'rbMain'", RadioGroup.class);
    target.llMainIndicator = Utils.findRequiredViewAsType(source, R.id.ll_main_indicator, "field 'llMainIndicator'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.actionBarSize = Utils.findRequiredViewAsType(source, R.id.action_bar_size, "field 'actionBarSize'", TextView.class);
    target.nameCity = Utils.findRequiredViewAsType(source, R.id.name_city, "field 'nameCity'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_icon_add, "field 'cityIconAdd' and method 'onViewClicked'");
    target.cityIconAdd = Utils.castView(view, R.id.city_icon_add, "field 'cityIconAdd'", ImageView.class);
    cityIconAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addressWetherBgRel = Utils.findRequiredViewAsType(source, R.id.address_wether_bg_rel, "field 'addressWetherBgRel'", LinearLayout.class);
    target.cityIvSearchFlag = Utils.findRequiredViewAsType(source, R.id.city_iv_search_flag, "field 'cityIvSearchFlag'", ImageView.class);
    target.cityKeyword = Utils.findRequiredViewAsType(source, R.id.city_keyword, "field 'cityKeyword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_view_search, "field 'cityViewSearch' and method 'onViewClicked'");
    target.cityViewSearch = Utils.castView(view, R.id.city_view_search, "field 'cityViewSearch'", RelativeLayout.class);
    cityViewSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCity, "field 'addCity' and method 'onViewClicked'");
    target.addCity = Utils.castView(view, R.id.addCity, "field 'addCity'", TextView.class);
    addCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cityAddressF = Utils.findRequiredViewAsType(source, R.id.cityAddressF, "field 'cityAddressF'", FrameLayout.class);
    // The field keeps its capitalised name as written, and the description string carries the same
    // spelling into any error message.
    view = Utils.findRequiredView(source, R.id.NewsTopReturn, "field 'NewsTopReturn' and method 'onViewClicked'");
    target.NewsTopReturn = Utils.castView(view, R.id.NewsTopReturn, "field 'NewsTopReturn'", ImageView.class);
    newsTopReturnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.NewsTopTv = Utils.findRequiredViewAsType(source, R.id.NewsTopTv, "field 'NewsTopTv'", TextView.class);
    target.NewsTop = Utils.findRequiredViewAsType(source, R.id.NewsTop, "field 'NewsTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling this.target right after the check means a repeated unbind throws here, before any
    // field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the fragment from holding views after its layout is
    // destroyed.
    target.viewPager = null;
    target.ivAdd = null;
    target.ivMore = null;
    target.rbMain = null;
    target.llMainIndicator = null;
    target.llBottom = null;
    target.actionBarSize = null;
    target.nameCity = null;
    target.rvAddress = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.titleBar = null;
    target.listBar = null;
    target.cityIconAdd = null;
    target.addressWetherBgRel = null;
    target.cityIvSearchFlag = null;
    target.cityKeyword = null;
    target.cityViewSearch = null;
    target.addCity = null;
    target.cityAddressF = null;
    target.NewsTopReturn = null;
    target.NewsTopTv = null;
    target.NewsTop = null;

    // Each anonymous listener captures the final target parameter. If it were left on the view,
    // the view would keep the fragment reachable, so each listener is removed before its view
    // reference is dropped.
    ivAddClick.setOnClickListener(null);
    ivAddClick = null;
    ivMoreClick.setOnClickListener(null);
    ivMoreClick = null;
    cityIconAddClick.setOnClickListener(null);
    cityIconAddClick = null;
    cityViewSearchClick.setOnClickListener(null);
    cityViewSearchClick = null;
    addCityClick.setOnClickListener(null);
    addCityClick = null;
    newsTopReturnClick.setOnClickListener(null);
    newsTopReturnClick = null;
  }
}
