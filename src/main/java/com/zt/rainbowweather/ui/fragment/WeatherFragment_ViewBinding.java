/*
 * Connects a WeatherFragment to the views of an already inflated layout, both at once and in
 * reverse. The constructor runs on the UI thread with a root view whose hierarchy must hold every
 * listed id. It looks up each id, casts the view to the declared type and stores it in the
 * matching fragment field. Eight of these views also get debounced click listeners that forward to
 * the fragment's onClick methods. unbind clears those fields and detaches the listeners, and it
 * may succeed only once per instance, since the shared target reference is what marks the binding
 * as live.
 */
package com.zt.rainbowweather.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xylibrary.view.ColumnHorizontalScrollView;
import com.zt.rainbowweather.R;
import com.zt.rainbowweather.view.AutoVerticalScrollTextView;
import com.zt.rainbowweather.view.DrawableCenterTextView;
import com.zt.rainbowweather.view.MiuiWeatherView;
import com.zt.rainbowweather.view.SunView;
import com.zt.rainbowweather.view.TranslucentActionBar;
import com.zt.rainbowweather.view.TranslucentScrollView;
import com.zt.rainbowweather.view.tab.SegmentTabLayout;

import org.salient.artplayer.VideoView;

/**
 * Holds the link between one fragment instance and its views from construction until unbind; a new
 * instance is needed for each new layout, because a cleared instance cannot be rebound.
 */
public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound and set to null by unbind; a null value is how a second unbind call is
   * detected and rejected.
   */
  private WeatherFragment target;

  /**
   * These eight fields keep the exact views that received click listeners, so unbind can detach
   * those listeners without looking the ids up again or going through fragment fields it has
   * already cleared.
   */
  private View wallpaperCutView;
  private View tvHCurrTempView;
  private View forecastDateView;
  private View todayRelView;
  private View tomorrowRelView;
  private View adImageBannerClearView;
  private View sunriseAndSunsetLinView;
  private View wetherEvenMoreView;

  /**
   * Must run on the main thread, because it reads and changes views; source is the root searched
   * for every id below, and any missing or mistyped view aborts binding with an exception partway
   * through.
   */
  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    // Scratch reference that is reused for each clickable view, so the found view can be cast into
    // the fragment field, saved in a local field and given a listener without a second lookup.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result. If the id is absent
    // or the view is of another class, it throws IllegalStateException, and the quoted description
    // names the field in that message.
    target.wetherBg = Utils.findRequiredViewAsType(source, R.id.wether_bg, "field 'wetherBg'", TextView.class);
    target.shopListBar = Utils.findRequiredViewAsType(source, R.id.shopListBar, "field 'shopListBar'", TextView.class);
    target.ivSearchFlag = Utils.findRequiredViewAsType(source, R.id.iv_search_flag, "field 'ivSearchFlag'", ImageView.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'keyword'", AutoVerticalScrollTextView.class);
    target.viewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'viewSearch'", RelativeLayout.class);
    target.tvLin = Utils.findRequiredViewAsType(source, R.id.tvLin, "field 'tvLin'", LinearLayout.class);
    // Clickable views use two steps, findRequiredView and then castView, because the untyped view
    // is also needed for the listener. The description names both the field and the method, so a
    // failure message points at both.
    view = Utils.findRequiredView(source, R.id.rl_cut, "field 'wallpaperCut' and method 'onClick'");
    target.wallpaperCut = Utils.castView(view, R.id.rl_cut, "field 'wallpaperCut'", RelativeLayout.class);
    // Saved before the listener is attached, so unbind later detaches the listener from exactly
    // this view object.
    wallpaperCutView = view;
    // DebouncingOnClickListener swallows a click that arrives while an earlier debounced click is
    // still being handled, and it passes only the first click on to doClick; quick repeated taps
    // therefore reach the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only forwarding that calls the no-argument onClick; every other clickable
        // view passes the clicked view, which lets one handler branch on its id.
        target.onClick();
      }
    });
    // The current-temperature text is clickable as well as displayed; its clicks go to the same
    // onClick(View) as the forecast date, the day panels, the banner close icon, the sunrise panel
    // and the more link.
    view = Utils.findRequiredView(source, R.id.tv_h_curr_temp, "field 'tvHCurrTemp' and method 'onClick'");
    target.tvHCurrTemp = Utils.castView(view, R.id.tv_h_curr_temp, "field 'tvHCurrTemp'", TextView.class);
    tvHCurrTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, which is the same object as tvHCurrTempView, so the
        // handler can compare its id with the bound ids.
        target.onClick(p0);
      }
    });
    // Display-only views from here onward are bound by a single typed lookup, with no listener and
    // no local reference kept.
    target.tvHCurrWeather = Utils.findRequiredViewAsType(source, R.id.tv_h_curr_weather, "field 'tvHCurrWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forecast_date, "field 'forecastDate' and method 'onClick'");
    target.forecastDate = Utils.castView(view, R.id.forecast_date, "field 'forecastDate'", TextView.class);
    forecastDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHAqi = Utils.findRequiredViewAsType(source, R.id.tv_h_aqi, "field 'tvHAqi'", DrawableCenterTextView.class);
    target.tvHRain = Utils.findRequiredViewAsType(source, R.id.tv_h_rain, "field 'tvHRain'", DrawableCenterTextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.todayExcellentBg = Utils.findRequiredViewAsType(source, R.id.today_excellent_bg, "field 'todayExcellentBg'", TextView.class);
    target.todayTemperature = Utils.findRequiredViewAsType(source, R.id.today_temperature, "field 'todayTemperature'", TextView.class);
    target.todayExcellent = Utils.findRequiredViewAsType(source, R.id.today_excellent, "field 'todayExcellent'", TextView.class);
    target.todayImage = Utils.findRequiredViewAsType(source, R.id.today_image, "field 'todayImage'", ImageView.class);
    target.todayWeather = Utils.findRequiredViewAsType(source, R.id.today_weather, "field 'todayWeather'", TextView.class);
    target.tomorrow = Utils.findRequiredViewAsType(source, R.id.tomorrow, "field 'tomorrow'", TextView.class);
    target.tomorrowExcellentBg = Utils.findRequiredViewAsType(source, R.id.tomorrow_excellent_bg, "field 'tomorrowExcellentBg'", TextView.class);
    target.tomorrowTemperature = Utils.findRequiredViewAsType(source, R.id.tomorrow_temperature, "field 'tomorrowTemperature'", TextView.class);
    target.tomorrowExcellent = Utils.findRequiredViewAsType(source, R.id.tomorrow_excellent, "field 'tomorrowExcellent'", TextView.class);
    target.tomorrowImage = Utils.findRequiredViewAsType(source, R.id.tomorrow_image, "field 'tomorrowImage'", ImageView.class);
    target.tomorrowWeather = Utils.findRequiredViewAsType(source, R.id.tomorrow_weather, "field 'tomorrowWeather'", TextView.class);
    target.atPresent = Utils.findRequiredViewAsType(source, R.id.at_present, "field 'atPresent'", TextView.class);
    // Views of custom classes are cast the same way; if the layout declares a different class for
    // this id, the cast fails and binding stops here.
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", MiuiWeatherView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SunView.class);
    target.rvAdviseTitle = Utils.findRequiredViewAsType(source, R.id.rv_advise_title, "field 'rvAdviseTitle'", RecyclerView.class);
    target.linWether = Utils.findRequiredViewAsType(source, R.id.lin_wether, "field 'linWether'", LinearLayout.class);
    target.mRadioGroupContent = Utils.findRequiredViewAsType(source, R.id.radiogroup_content, "field 'mRadioGroupContent'", LinearLayout.class);
    target.column = Utils.findRequiredViewAsType(source, R.id.column, "field 'column'", ColumnHorizontalScrollView.class);
    target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    target.viewpagerColumn = Utils.findRequiredViewAsType(source, R.id.viewpager_column, "field 'viewpagerColumn'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", TranslucentScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The fragment field name begins with a capital letter, and the description string repeats it
    // so that errors name the real field.
    target.DetailsActionbar = Utils.findRequiredViewAsType(source, R.id.Details_actionbar, "field 'DetailsActionbar'", TranslucentActionBar.class);
    target.listBar = Utils.findRequiredViewAsType(source, R.id.listBar, "field 'listBar'", TextView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
    target.newRel = Utils.findRequiredViewAsType(source, R.id.new_rel, "field 'newRel'", RelativeLayout.class);
    target.ViewPager_lin = Utils.findRequiredViewAsType(source, R.id.ViewPager_lin, "field 'ViewPager_lin'", LinearLayout.class);
    target.relWetherBg = Utils.findRequiredViewAsType(source, R.id.rel_wether_bg, "field 'relWetherBg'", RelativeLayout.class);
    target.wind = Utils.findRequiredViewAsType(source, R.id.wind, "field 'wind'", TextView.class);
    target.windRank = Utils.findRequiredViewAsType(source, R.id.wind_rank, "field 'windRank'", TextView.class);
    target.humidity = Utils.findRequiredViewAsType(source, R.id.humidity, "field 'humidity'", TextView.class);
    target.somatosensory = Utils.findRequiredViewAsType(source, R.id.somatosensory, "field 'somatosensory'", TextView.class);
    target.seeing = Utils.findRequiredViewAsType(source, R.id.seeing, "field 'seeing'", TextView.class);
    target.maximumTemperature = Utils.findRequiredViewAsType(source, R.id.maximum_temperature, "field 'maximumTemperature'", TextView.class);
    target.minimumTemperature = Utils.findRequiredViewAsType(source, R.id.minimum_temperature, "field 'minimumTemperature'", TextView.class);
    target.wetherBg2 = Utils.findRequiredViewAsType(source, R.id.wether_bg2, "field 'wetherBg2'", TextView.class);
    target.wetherBgImage = Utils.findRequiredViewAsType(source, R.id.wether_bg_image, "field 'wetherBgImage'", ImageView.class);
    // The today and tomorrow panels are both clickable and forward the view, so one handler can
    // tell the two days apart by the id of p0.
    view = Utils.findRequiredView(source, R.id.today_rel, "field 'todayRel' and method 'onClick'");
    target.todayRel = Utils.castView(view, R.id.today_rel, "field 'todayRel'", RelativeLayout.class);
    todayRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tomorrow_rel, "field 'tomorrowRel' and method 'onClick'");
    target.tomorrowRel = Utils.castView(view, R.id.tomorrow_rel, "field 'tomorrowRel'", RelativeLayout.class);
    tomorrowRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linWetherPm = Utils.findRequiredViewAsType(source, R.id.lin_wether_pm, "field 'linWetherPm'", LinearLayout.class);
    target.adImageBanner = Utils.findRequiredViewAsType(source, R.id.ad_image_banner, "field 'adImageBanner'", ImageView.class);
    // Only this first close icon receives a listener; the second close icon, bound further down,
    // is stored as a plain field and so produces no click callback from this class.
    view = Utils.findRequiredView(source, R.id.ad_image_banner_clear, "field 'adImageBannerClear' and method 'onClick'");
    target.adImageBannerClear = Utils.castView(view, R.id.ad_image_banner_clear, "field 'adImageBannerClear'", ImageView.class);
    adImageBannerClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.tvAdFlag = Utils.findRequiredViewAsType(source, R.id.tv_ad_flag, "field 'tvAdFlag'", TextView.class);
    target.relatAd = Utils.findRequiredViewAsType(source, R.id.relatAd, "field 'relatAd'", RelativeLayout.class);
    target.adLin = Utils.findRequiredViewAsType(source, R.id.ad_lin, "field 'adLin'", LinearLayout.class);
    target.adIconImage = Utils.findRequiredViewAsType(source, R.id.ad_icon_iamge, "field 'adIconImage'", ImageView.class);
    target.adIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon, "field 'adIcon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sunrise_and_sunset_lin, "field 'sunriseAndSunsetLin' and method 'onClick'");
    target.sunriseAndSunsetLin = Utils.castView(view, R.id.sunrise_and_sunset_lin, "field 'sunriseAndSunsetLin'", LinearLayout.class);
    sunriseAndSunsetLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.GDTAd = Utils.findRequiredViewAsType(source, R.id.GDTAd, "field 'GDTAd'", RelativeLayout.class);
    target.GDTAd1 = Utils.findRequiredViewAsType(source, R.id.GDTAd1, "field 'GDTAd1'", RelativeLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", FrameLayout.class);
    // Resource ids with a trailing underscore map to field names without it; the string only names
    // the field for error reporting and plays no part in the lookup.
    target.tabVp7 = Utils.findRequiredViewAsType(source, R.id.tab_vp7_, "field 'tabVp7'", SegmentTabLayout.class);
    target.vp7 = Utils.findRequiredViewAsType(source, R.id.vp7_, "field 'vp7'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.wether_even_more, "field 'wetherEvenMore' and method 'onClick'");
    target.wetherEvenMore = Utils.castView(view, R.id.wether_even_more, "field 'wetherEvenMore'", TextView.class);
    wetherEvenMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The declared type here is the VideoView from the artplayer library, so the layout element
    // with this id must be that class or a subclass of it.
    target.x5VideoWebview = Utils.findRequiredViewAsType(source, R.id.x5_video_webview, "field 'x5VideoWebview'", VideoView.class);
    target.rainAlarmPro = Utils.findRequiredViewAsType(source, R.id.rain_alarm_pro, "field 'rainAlarmPro'", TextView.class);
    target.weatherForecast = Utils.findRequiredViewAsType(source, R.id.weather_forecast, "field 'weatherForecast'", TextView.class);
    target.rainAlarmProLin = Utils.findRequiredViewAsType(source, R.id.rain_alarm_pro_lin, "field 'rainAlarmProLin'", LinearLayout.class);
    target.nextTwoHours = Utils.findRequiredViewAsType(source, R.id.next_two_hours, "field 'nextTwoHours'", TextView.class);
    target.nextTwoHoursLin = Utils.findRequiredViewAsType(source, R.id.next_two_hours_lin, "field 'nextTwoHoursLin'", LinearLayout.class);
    target.tvWetherBg = Utils.findRequiredViewAsType(source, R.id.tv_wether_bg, "field 'tvWetherBg'", ImageView.class);
    target.todayTomorrowRel = Utils.findRequiredViewAsType(source, R.id.today_tomorrow_rel, "field 'todayTomorrowRel'", LinearLayout.class);
    target.inBrowsing = Utils.findRequiredViewAsType(source, R.id.in_browsing, "field 'inBrowsing'", LinearLayout.class);
    target.bannerContainer2 = Utils.findRequiredViewAsType(source, R.id.bannerContainer2, "field 'bannerContainer2'", FrameLayout.class);
    target.GDTAd2 = Utils.findRequiredViewAsType(source, R.id.GDTAd2, "field 'GDTAd2'", RelativeLayout.class);
    target.adImageBanner2 = Utils.findRequiredViewAsType(source, R.id.ad_image_banner2, "field 'adImageBanner2'", ImageView.class);
    // Bound as a plain ImageView with no click handling, unlike adImageBannerClear above; any
    // click behaviour for it must be set up elsewhere.
    target.adImageBannerClear2 = Utils.findRequiredViewAsType(source, R.id.ad_image_banner_clear2, "field 'adImageBannerClear2'", ImageView.class);
    target.tvAdFlag2 = Utils.findRequiredViewAsType(source, R.id.tv_ad_flag2, "field 'tvAdFlag2'", TextView.class);
    target.adRel = Utils.findRequiredViewAsType(source, R.id.ad_rel, "field 'adRel'", RelativeLayout.class);
    target.ivAdInfoImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_info_image, "field 'ivAdInfoImage'", ImageView.class);
    target.tvAdInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_info_title, "field 'tvAdInfoTitle'", TextView.class);
    target.ivAdInfoRel = Utils.findRequiredViewAsType(source, R.id.iv_ad_info_rel, "field 'ivAdInfoRel'", RelativeLayout.class);
    target.adInfoLin = Utils.findRequiredViewAsType(source, R.id.ad_info_lin, "field 'adInfoLin'", LinearLayout.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.iv_info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvAdInfo = Utils.findRequiredViewAsType(source, R.id.tv_ad_info, "field 'tvAdInfo'", TextView.class);
    // The last lookup; only after it returns has every field been set, so the fragment should read
    // none of them if the constructor throws.
    target.ivInfoRel = Utils.findRequiredViewAsType(source, R.id.iv_info_rel, "field 'ivInfoRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared at once while the fragment's own
    // fields are still nulled through this reference.
    WeatherFragment target = this.target;
    // A second call fails fast with this exception instead of reaching the listener views below,
    // which are already null and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, this instance already counts
    // as unbound.
    this.target = null;

    // Nulling every view field means the fragment no longer holds the old view hierarchy, and code
    // that runs after unbind will see null rather than views that have been detached.
    target.wetherBg = null;
    target.shopListBar = null;
    target.ivSearchFlag = null;
    target.keyword = null;
    target.viewSearch = null;
    target.tvLin = null;
    target.wallpaperCut = null;
    target.tvHCurrTemp = null;
    target.tvHCurrWeather = null;
    target.forecastDate = null;
    target.tvAddress = null;
    target.tvHAqi = null;
    target.tvHRain = null;
    target.rlHeader = null;
    target.today = null;
    target.todayExcellentBg = null;
    target.todayTemperature = null;
    target.todayExcellent = null;
    target.todayImage = null;
    target.todayWeather = null;
    target.tomorrow = null;
    target.tomorrowExcellentBg = null;
    target.tomorrowTemperature = null;
    target.tomorrowExcellent = null;
    target.tomorrowImage = null;
    target.tomorrowWeather = null;
    target.atPresent = null;
    target.weather = null;
    target.sv = null;
    target.rvAdviseTitle = null;
    target.linWether = null;
    target.mRadioGroupContent = null;
    target.column = null;
    target.rlCenter = null;
    target.viewpagerColumn = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.DetailsActionbar = null;
    target.listBar = null;
    target.topRl = null;
    target.newRel = null;
    target.ViewPager_lin = null;
    target.relWetherBg = null;
    target.wind = null;
    target.windRank = null;
    target.humidity = null;
    target.somatosensory = null;
    target.seeing = null;
    target.maximumTemperature = null;
    target.minimumTemperature = null;
    target.wetherBg2 = null;
    target.wetherBgImage = null;
    target.todayRel = null;
    target.tomorrowRel = null;
    target.linWetherPm = null;
    target.adImageBanner = null;
    target.adImageBannerClear = null;
    target.banner = null;
    target.tvAdFlag = null;
    target.relatAd = null;
    target.adLin = null;
    target.adIconImage = null;
    target.adIcon = null;
    target.sunriseAndSunsetLin = null;
    target.GDTAd = null;
    target.GDTAd1 = null;
    target.bannerContainer = null;
    target.tabVp7 = null;
    target.vp7 = null;
    target.wetherEvenMore = null;
    target.x5VideoWebview = null;
    target.rainAlarmPro = null;
    target.weatherForecast = null;
    target.rainAlarmProLin = null;
    target.nextTwoHours = null;
    target.nextTwoHoursLin = null;
    target.tvWetherBg = null;
    target.todayTomorrowRel = null;
    target.inBrowsing = null;
    target.bannerContainer2 = null;
    target.GDTAd2 = null;
    target.adImageBanner2 = null;
    target.adImageBannerClear2 = null;
    target.tvAdFlag2 = null;
    target.adRel = null;
    target.ivAdInfoImage = null;
    target.tvAdInfoTitle = null;
    target.ivAdInfoRel = null;
    target.adInfoLin = null;
    target.ivInfoImage = null;
    target.tvInfoTitle = null;
    target.tvAdInfo = null;
    target.ivInfoRel = null;

    // Removing each listener cuts the path from the views to the anonymous listeners, which
    // capture target, so views that outlive the binding do not keep the fragment reachable.
    wallpaperCutView.setOnClickListener(null);
    wallpaperCutView = null;
    tvHCurrTempView.setOnClickListener(null);
    tvHCurrTempView = null;
    forecastDateView.setOnClickListener(null);
    forecastDateView = null;
    todayRelView.setOnClickListener(null);
    todayRelView = null;
    tomorrowRelView.setOnClickListener(null);
    tomorrowRelView = null;
    adImageBannerClearView.setOnClickListener(null);
    adImageBannerClearView = null;
    sunriseAndSunsetLinView.setOnClickListener(null);
    sunriseAndSunsetLinView = null;
    // The last of the eight detaches. These steps run after the fragment fields are cleared
    // because they use the saved view references and do not depend on the fragment at all.
    wetherEvenMoreView.setOnClickListener(null);
    wetherEvenMoreView = null;
  }
}
