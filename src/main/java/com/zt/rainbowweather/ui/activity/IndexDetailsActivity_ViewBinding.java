/*
 * Binds IndexDetailsActivity's title views, tab content layout, scroll view, pager and details
 * layout from a root view into the activity's fields. It also makes the finishFileHead image call
 * the activity's no-argument onClick. Binding happens once, in the constructor. unbind clears the
 * fields and the one listener, and throws if called a second time.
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

public class IndexDetailsActivity_ViewBinding implements Unbinder {
  private IndexDetailsActivity target;

  private View view2131296539;

  @UiThread
  public IndexDetailsActivity_ViewBinding(IndexDetailsActivity target) {
    // Defaults the search root to the window's decor view, so this must run after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexDetailsActivity_ViewBinding(final IndexDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.listBar = Utils.findRequiredViewAsType(source, R.id.listBar, "field 'listBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish_file_head, "field 'finishFileHead' and method 'onClick'");
    target.finishFileHead = Utils.castView(view, R.id.finish_file_head, "field 'finishFileHead'", ImageView.class);
    view2131296539 = view;
    // The clicked view is not passed on, so onClick here serves only finishFileHead. The
    // debouncing base ignores repeat clicks until its pending re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    // Any of these lookups throws if the id is missing or the view has another type. Fields
    // assigned before the failing lookup stay assigned.
    target.mRadioGroupContent = Utils.findRequiredViewAsType(source, R.id.mRadioGroup_content, "field 'mRadioGroupContent'", LinearLayout.class);
    target.weatherDay = Utils.findRequiredViewAsType(source, R.id.weather_day, "field 'weatherDay'", ColumnHorizontalScrollView.class);
    target.viewpagerWeatherDay = Utils.findRequiredViewAsType(source, R.id.viewpager_weather_day, "field 'viewpagerWeatherDay'", ViewPager.class);
    target.weatherDetailsLin = Utils.findRequiredViewAsType(source, R.id.weather_details_lin, "field 'weatherDetailsLin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDetailsActivity target = this.target;
    // A binding can be cleared only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBar = null;
    target.finishFileHead = null;
    target.fileHeadTitle = null;
    target.mRadioGroupContent = null;
    target.weatherDay = null;
    target.viewpagerWeatherDay = null;
    target.weatherDetailsLin = null;

    // Only this view was given a listener, so only it is kept for detaching.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
  }
}
