/*
 * Finds the weather details screen's views under a root view and stores them in the activity's
 * fields. It also routes clicks on the head image to the activity's onClick, and unbind reverses
 * both. Construction and unbinding are meant for the UI thread, and unbind works only once.
 */
package com.zt.rainbowweather.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xylibrary.view.ColumnHorizontalScrollView;
import com.zt.rainbowweather.R;

public class WeatherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private WeatherDetailsActivity target;

  /**
   * Keeps the clickable head image so unbind can detach its listener after the field itself is
   * cleared.
   */
  private View view2131296539;

  @UiThread
  public WeatherDetailsActivity_ViewBinding(WeatherDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // otherwise the required lookups throw for missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherDetailsActivity_ViewBinding(final WeatherDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.wetherBg = Utils.findRequiredViewAsType(source, R.id.wether_bg, "field 'wetherBg'", TextView.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onClick'");
    target.finishFileHead = Utils.castView(view, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    view2131296539 = view;
    // The debouncing listener suppresses rapid repeat clicks, so onClick is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    target.mRadioGroupContent = Utils.findRequiredViewAsType(source, R.id.mRadioGroup_content, "field 'mRadioGroupContent'", LinearLayout.class);
    target.weatherDay = Utils.findRequiredViewAsType(source, R.id.weather_day, "field 'weatherDay'", ColumnHorizontalScrollView.class);
    target.viewpagerWeatherDay = Utils.findRequiredViewAsType(source, R.id.viewpager_weather_day, "field 'viewpagerWeatherDay'", ViewPager.class);
    target.weatherDetailsLin = Utils.findRequiredViewAsType(source, R.id.weather_details_lin, "field 'weatherDetailsLin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wetherBg = null;
    target.listBar = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.mRadioGroupContent = null;
    target.weatherDay = null;
    target.viewpagerWeatherDay = null;
    target.weatherDetailsLin = null;

    // Removing the listener drops the anonymous class's reference to the activity, letting it be
    // collected.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
