/*
 * Turns an inflated layout into its binding object in two steps. A static table maps each app
 * layout resource id to a small local number, and a switch on that number checks the root view's
 * tag string before newBinding loads the matching BindingImpl class by name. getLayoutId runs the
 * other way, from a tag string back to the resource id, through a lazily loaded HashMap, and
 * convertBrIdToString names the one property id it knows. Each of the 121 layouts appears in four
 * places that must agree: a constant, the id table, a switch case and the tag table.
 */
package com.zt.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.reflect.InvocationTargetException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Tells DataBindingUtil which binding class belongs to each layout of the app: a layout id and the
 * root view's "layout/&lt;name&gt;_0" tag give the generated-style XBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the switch in getDataBinder, one per layout, counted from 1 in layout-name
   * order. They must stay positive and distinct, because SparseIntArray.get returns 0 for an id it
   * does not hold and getDataBinder treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITY_ABOUT = 1;

  /**
   * The numbers carry no meaning beyond identity; a new layout may take the next free number, 122,
   * rather than shifting every later constant.
   */
  private static final int LAYOUT_ACTIVITY_ADD_CITY = 2;

  private static final int LAYOUT_ACTIVITY_AIR_QUALITY = 3;

  private static final int LAYOUT_ACTIVITY_AIR_QUALITY_RANK = 4;

  private static final int LAYOUT_ACTIVITY_AQI_INDEX = 5;

  private static final int LAYOUT_ACTIVITY_CALENDAR = 6;

  private static final int LAYOUT_ACTIVITY_CITY_MANAGE = 7;

  private static final int LAYOUT_ACTIVITY_CITY_SEARCH = 8;

  private static final int LAYOUT_ACTIVITY_CONCERN = 9;

  private static final int LAYOUT_ACTIVITY_CONCERN_DETAIL = 10;

  private static final int LAYOUT_ACTIVITY_EDIT_CONCERN = 11;

  private static final int LAYOUT_ACTIVITY_FEED_BACK = 12;

  private static final int LAYOUT_ACTIVITY_GUIDE = 13;

  private static final int LAYOUT_ACTIVITY_HOLIDAY_REMIND = 14;

  private static final int LAYOUT_ACTIVITY_HOT_SEARCH_LIST = 15;

  private static final int LAYOUT_ACTIVITY_LIFE_INDEX = 16;

  private static final int LAYOUT_ACTIVITY_LOGIN = 17;

  private static final int LAYOUT_ACTIVITY_LOGOUT_ACCOUNT = 18;

  private static final int LAYOUT_ACTIVITY_MINE_OPINION = 19;

  private static final int LAYOUT_ACTIVITY_MY_PURSE = 20;

  private static final int LAYOUT_ACTIVITY_SETTING = 21;

  private static final int LAYOUT_ACTIVITY_SHARE_EDIT = 22;

  private static final int LAYOUT_ACTIVITY_SPLASH = 23;

  private static final int LAYOUT_ACTIVITY_TEMP_RAIN_CHANGE = 24;

  private static final int LAYOUT_ACTIVITY_TEMP_RANK = 25;

  /**
   * Each underscore-separated part of the layout name becomes a part of the constant name, so
   * activity_w_x_login gives LAYOUT_ACTIVITY_W_X_LOGIN.
   */
  private static final int LAYOUT_ACTIVITY_W_X_LOGIN = 26;

  private static final int LAYOUT_ACTIVITY_WEATHER_ALERT = 27;

  private static final int LAYOUT_ACTIVITY_WEATHER_DETAIL = 28;

  private static final int LAYOUT_ACTIVITY_WEATHER_FORECAST = 29;

  private static final int LAYOUT_ACTIVITY_WEATHER_OPINION = 30;

  private static final int LAYOUT_ACTIVITY_WEATHER_REAL_TIME = 31;

  private static final int LAYOUT_ACTIVITY_WEATHER_VIDEO = 32;

  private static final int LAYOUT_ACTIVITY_WIDGET_CONFIGURE = 33;

  private static final int LAYOUT_ACTIVITY_WIDGET_SETTING = 34;

  private static final int LAYOUT_ACTIVITY_WITHDRAW = 35;

  /**
   * Dialog layouts follow the 35 activity layouts and take the numbers 36 to 42.
   */
  private static final int LAYOUT_DIALOG_CHECK_REPLACE = 36;

  private static final int LAYOUT_DIALOG_DOWNLOAD_APP = 37;

  private static final int LAYOUT_DIALOG_GPS_PROMPT = 38;

  private static final int LAYOUT_DIALOG_LIFE_INDEX = 39;

  private static final int LAYOUT_DIALOG_MAIN_QUIT = 40;

  private static final int LAYOUT_DIALOG_NOTIFICATION_REMIND = 41;

  private static final int LAYOUT_DIALOG_WEB_SHARE = 42;

  /**
   * feed_native_listview_item sorts between the dialog and fragment layouts, so it takes 43.
   */
  private static final int LAYOUT_FEED_NATIVE_LISTVIEW_ITEM = 43;

  /**
   * Fragment layouts take 44 to 61.
   */
  private static final int LAYOUT_FRAGMENT_CONCERN = 44;

  private static final int LAYOUT_FRAGMENT_FORT_DAY = 45;

  private static final int LAYOUT_FRAGMENT_GUIDE = 46;

  private static final int LAYOUT_FRAGMENT_HOLIDAY_PUBLIC = 47;

  private static final int LAYOUT_FRAGMENT_HOLIDAY_SEASON = 48;

  private static final int LAYOUT_FRAGMENT_MINE = 49;

  private static final int LAYOUT_FRAGMENT_NEWS = 50;

  private static final int LAYOUT_FRAGMENT_NEWS_CHILD = 51;

  private static final int LAYOUT_FRAGMENT_PAGER_WEATHER = 52;

  /**
   * A digit in the layout name stays in the constant: fragment_pager_weather_2 gives
   * LAYOUT_FRAGMENT_PAGER_WEATHER_2, while its tag further down ends in _2_0.
   */
  private static final int LAYOUT_FRAGMENT_PAGER_WEATHER_2 = 53;

  private static final int LAYOUT_FRAGMENT_SOLAR_TERMS = 54;

  private static final int LAYOUT_FRAGMENT_TAB_NEWS = 55;

  private static final int LAYOUT_FRAGMENT_TASK = 56;

  private static final int LAYOUT_FRAGMENT_WEATHER = 57;

  private static final int LAYOUT_FRAGMENT_WEATHER_2 = 58;

  private static final int LAYOUT_FRAGMENT_WEATHER_ALERT = 59;

  private static final int LAYOUT_FRAGMENT_WEATHER_DETAIL = 60;

  private static final int LAYOUT_FRAGMENT_WEIBO_HORT_WORD = 61;

  /**
   * Guide layouts take 62 to 65, and the header layout then takes 66.
   */
  private static final int LAYOUT_GUIDE_ADD_CONCERN = 62;

  private static final int LAYOUT_GUIDE_CONCERN_MOVE = 63;

  private static final int LAYOUT_GUIDE_CONCERN_SHARE = 64;

  private static final int LAYOUT_GUIDE_SHARE_EDIT = 65;

  private static final int LAYOUT_HEADER_HOT_WORD = 66;

  /**
   * Include layouts take 67 to 74.
   */
  private static final int LAYOUT_INCLUDE_DAY_AIR_QUALITY = 67;

  private static final int LAYOUT_INCLUDE_FIRST_RAIN_CHART = 68;

  private static final int LAYOUT_INCLUDE_HOUR_AIR_QUALITY = 69;

  private static final int LAYOUT_INCLUDE_RAIN_CHART = 70;

  private static final int LAYOUT_INCLUDE_RAIN_TREND = 71;

  private static final int LAYOUT_INCLUDE_REAL_TIME_INFO = 72;

  private static final int LAYOUT_INCLUDE_TEMP_TREND = 73;

  private static final int LAYOUT_INCLUDE_WEATHER_CALENDAR = 74;

  private static final int LAYOUT_INTERSTITIAL_AD_DIALOG = 75;

  /**
   * Item layouts form the largest run, 76 to 116.
   */
  private static final int LAYOUT_ITEM_ADD_CITY_LIST = 76;

  private static final int LAYOUT_ITEM_AIR_QUALITY_RANK = 77;

  private static final int LAYOUT_ITEM_CITY_LIST = 78;

  private static final int LAYOUT_ITEM_CITY_MANAGE = 79;

  private static final int LAYOUT_ITEM_CITY_SEARCH = 80;

  private static final int LAYOUT_ITEM_DAILY_HALF_MONTH = 81;

  private static final int LAYOUT_ITEM_DAILY_WEEK_WEATHER = 82;

  private static final int LAYOUT_ITEM_DREAM_SEARCH = 83;

  private static final int LAYOUT_ITEM_EDIT_CITY = 84;

  private static final int LAYOUT_ITEM_EDIT_CONCERN = 85;

  private static final int LAYOUT_ITEM_GOLD_DETAILS = 86;

  private static final int LAYOUT_ITEM_GOLD_DETAILS_DATE = 87;

  private static final int LAYOUT_ITEM_HOLIDAY_PUBLIC = 88;

  private static final int LAYOUT_ITEM_HOLIDAY_SEASON = 89;

  /**
   * The 24 in LAYOUT_ITEM_HOUR_24 comes from the layout name; the constant's value is 90, and the
   * two numbers are unrelated.
   */
  private static final int LAYOUT_ITEM_HOUR_24 = 90;

  private static final int LAYOUT_ITEM_LIFE_INDEX = 91;

  private static final int LAYOUT_ITEM_MINE_CONCERN = 92;

  private static final int LAYOUT_ITEM_MINE_OPINION = 93;

  private static final int LAYOUT_ITEM_NEWS_CHILD = 94;

  private static final int LAYOUT_ITEM_NO_PICTURE_NEWS_CHILD = 95;

  private static final int LAYOUT_ITEM_SHARE_PAGE = 96;

  private static final int LAYOUT_ITEM_SHARE_RECORD = 97;

  private static final int LAYOUT_ITEM_SHARE_TAB = 98;

  private static final int LAYOUT_ITEM_SOLAR_TERMS = 99;

  private static final int LAYOUT_ITEM_TASK_LIST = 100;

  private static final int LAYOUT_ITEM_TEMP_RAIN_CHANGE = 101;

  private static final int LAYOUT_ITEM_TEMP_RANK = 102;

  private static final int LAYOUT_ITEM_THREE_NEWS_CHILD = 103;

  private static final int LAYOUT_ITEM_WEATHER_ADVERT = 104;

  private static final int LAYOUT_ITEM_WEATHER_ALERT = 105;

  private static final int LAYOUT_ITEM_WEATHER_DAY = 106;

  private static final int LAYOUT_ITEM_WEATHER_FIRST = 107;

  private static final int LAYOUT_ITEM_WEATHER_FORECAST = 108;

  private static final int LAYOUT_ITEM_WEATHER_FORT_DAY = 109;

  private static final int LAYOUT_ITEM_WEATHER_HOUR = 110;

  private static final int LAYOUT_ITEM_WEATHER_INDEX_ADVERT = 111;

  private static final int LAYOUT_ITEM_WEATHER_LIFE_INDEX = 112;

  private static final int LAYOUT_ITEM_WEATHER_OPINION = 113;

  private static final int LAYOUT_ITEM_WEATHER_PAGE_ERROR = 114;

  private static final int LAYOUT_ITEM_WEIBO_HOT_WORD = 115;

  private static final int LAYOUT_ITEM_WITHDRAW_AMOUNT = 116;

  /**
   * Layout names that start with layout_ get a doubled prefix, so layout_ad_container becomes
   * LAYOUT_LAYOUT_AD_CONTAINER.
   */
  private static final int LAYOUT_LAYOUT_AD_CONTAINER = 117;

  private static final int LAYOUT_LAYOUT_FORT_DAY_WEEK_BAR = 118;

  /**
   * pop_share_bottom_sheet and the two privacy layouts close the list at 119 to 121.
   */
  private static final int LAYOUT_POP_SHARE_BOTTOM_SHEET = 119;

  private static final int LAYOUT_PRIVACY_DIALOG = 120;

  /**
   * 121 is also the number of entries in each lookup table and the number of cases in the switch;
   * a layout added here must be added to all of them.
   */
  private static final int LAYOUT_PRIVACY_DIALOG_AGAIN = 121;

  /**
   * Maps R.layout ids, which are large resource numbers, to the local numbers above; the initial
   * capacity of 121 holds the entries put below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(121);

  static {
    // Filled once when the class is loaded, before any getDataBinder call can read the table.
    // Example: the id of R.layout.activity_about is stored with value 1, LAYOUT_ACTIVITY_ABOUT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_add_city, LAYOUT_ACTIVITY_ADD_CITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_air_quality, LAYOUT_ACTIVITY_AIR_QUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_air_quality_rank, LAYOUT_ACTIVITY_AIR_QUALITY_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_aqi_index, LAYOUT_ACTIVITY_AQI_INDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_calendar, LAYOUT_ACTIVITY_CALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_city_manage, LAYOUT_ACTIVITY_CITY_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_city_search, LAYOUT_ACTIVITY_CITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_concern, LAYOUT_ACTIVITY_CONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_concern_detail, LAYOUT_ACTIVITY_CONCERN_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_edit_concern, LAYOUT_ACTIVITY_EDIT_CONCERN);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_feed_back, LAYOUT_ACTIVITY_FEED_BACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_holiday_remind, LAYOUT_ACTIVITY_HOLIDAY_REMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_hot_search_list, LAYOUT_ACTIVITY_HOT_SEARCH_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_life_index, LAYOUT_ACTIVITY_LIFE_INDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_logout_account, LAYOUT_ACTIVITY_LOGOUT_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_mine_opinion, LAYOUT_ACTIVITY_MINE_OPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_my_purse, LAYOUT_ACTIVITY_MY_PURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_share_edit, LAYOUT_ACTIVITY_SHARE_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_temp_rain_change, LAYOUT_ACTIVITY_TEMP_RAIN_CHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_temp_rank, LAYOUT_ACTIVITY_TEMP_RANK);
    // The key is read from R rather than written as a literal number, so the table follows
    // whatever id the resource build assigns.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_w_x_login, LAYOUT_ACTIVITY_W_X_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_weather_alert, LAYOUT_ACTIVITY_WEATHER_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_weather_detail, LAYOUT_ACTIVITY_WEATHER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_weather_forecast, LAYOUT_ACTIVITY_WEATHER_FORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_weather_opinion, LAYOUT_ACTIVITY_WEATHER_OPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_weather_real_time, LAYOUT_ACTIVITY_WEATHER_REAL_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_weather_video, LAYOUT_ACTIVITY_WEATHER_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_widget_configure, LAYOUT_ACTIVITY_WIDGET_CONFIGURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_widget_setting, LAYOUT_ACTIVITY_WIDGET_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.activity_withdraw, LAYOUT_ACTIVITY_WITHDRAW);
    // Dialog layouts enter the table with values 36 to 42, matching their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.dialog_check_replace, LAYOUT_DIALOG_CHECK_REPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.dialog_download_app, LAYOUT_DIALOG_DOWNLOAD_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.dialog_gps_prompt, LAYOUT_DIALOG_GPS_PROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.dialog_life_index, LAYOUT_DIALOG_LIFE_INDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.dialog_main_quit, LAYOUT_DIALOG_MAIN_QUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.dialog_notification_remind, LAYOUT_DIALOG_NOTIFICATION_REMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.dialog_web_share, LAYOUT_DIALOG_WEB_SHARE);
    // A layout that exists in R but is absent from this table gets 0 from the lookup, and
    // getDataBinder returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.feed_native_listview_item, LAYOUT_FEED_NATIVE_LISTVIEW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_concern, LAYOUT_FRAGMENT_CONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_fort_day, LAYOUT_FRAGMENT_FORT_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_guide, LAYOUT_FRAGMENT_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_holiday_public, LAYOUT_FRAGMENT_HOLIDAY_PUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_holiday_season, LAYOUT_FRAGMENT_HOLIDAY_SEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_news, LAYOUT_FRAGMENT_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_news_child, LAYOUT_FRAGMENT_NEWS_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_pager_weather, LAYOUT_FRAGMENT_PAGER_WEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_pager_weather_2, LAYOUT_FRAGMENT_PAGER_WEATHER_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_solar_terms, LAYOUT_FRAGMENT_SOLAR_TERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_tab_news, LAYOUT_FRAGMENT_TAB_NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_task, LAYOUT_FRAGMENT_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_weather, LAYOUT_FRAGMENT_WEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_weather_2, LAYOUT_FRAGMENT_WEATHER_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_weather_alert, LAYOUT_FRAGMENT_WEATHER_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_weather_detail, LAYOUT_FRAGMENT_WEATHER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.fragment_weibo_hort_word, LAYOUT_FRAGMENT_WEIBO_HORT_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.guide_add_concern, LAYOUT_GUIDE_ADD_CONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.guide_concern_move, LAYOUT_GUIDE_CONCERN_MOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.guide_concern_share, LAYOUT_GUIDE_CONCERN_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.guide_share_edit, LAYOUT_GUIDE_SHARE_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.header_hot_word, LAYOUT_HEADER_HOT_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_day_air_quality, LAYOUT_INCLUDE_DAY_AIR_QUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_first_rain_chart, LAYOUT_INCLUDE_FIRST_RAIN_CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_hour_air_quality, LAYOUT_INCLUDE_HOUR_AIR_QUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_rain_chart, LAYOUT_INCLUDE_RAIN_CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_rain_trend, LAYOUT_INCLUDE_RAIN_TREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_real_time_info, LAYOUT_INCLUDE_REAL_TIME_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_temp_trend, LAYOUT_INCLUDE_TEMP_TREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.include_weather_calendar, LAYOUT_INCLUDE_WEATHER_CALENDAR);
    // interstitial_ad_dialog, a single layout between the include and item runs, maps to 75.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.interstitial_ad_dialog, LAYOUT_INTERSTITIAL_AD_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_add_city_list, LAYOUT_ITEM_ADD_CITY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_air_quality_rank, LAYOUT_ITEM_AIR_QUALITY_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_city_list, LAYOUT_ITEM_CITY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_city_manage, LAYOUT_ITEM_CITY_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_city_search, LAYOUT_ITEM_CITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_daily_half_month, LAYOUT_ITEM_DAILY_HALF_MONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_daily_week_weather, LAYOUT_ITEM_DAILY_WEEK_WEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_dream_search, LAYOUT_ITEM_DREAM_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_edit_city, LAYOUT_ITEM_EDIT_CITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_edit_concern, LAYOUT_ITEM_EDIT_CONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_gold_details, LAYOUT_ITEM_GOLD_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_gold_details_date, LAYOUT_ITEM_GOLD_DETAILS_DATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_holiday_public, LAYOUT_ITEM_HOLIDAY_PUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_holiday_season, LAYOUT_ITEM_HOLIDAY_SEASON);
    // R.layout.item_hour_24 maps to 90, which selects the LAYOUT_ITEM_HOUR_24 case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_hour_24, LAYOUT_ITEM_HOUR_24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_life_index, LAYOUT_ITEM_LIFE_INDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_mine_concern, LAYOUT_ITEM_MINE_CONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_mine_opinion, LAYOUT_ITEM_MINE_OPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_news_child, LAYOUT_ITEM_NEWS_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_no_picture_news_child, LAYOUT_ITEM_NO_PICTURE_NEWS_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_share_page, LAYOUT_ITEM_SHARE_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_share_record, LAYOUT_ITEM_SHARE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_share_tab, LAYOUT_ITEM_SHARE_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_solar_terms, LAYOUT_ITEM_SOLAR_TERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_task_list, LAYOUT_ITEM_TASK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_temp_rain_change, LAYOUT_ITEM_TEMP_RAIN_CHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_temp_rank, LAYOUT_ITEM_TEMP_RANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_three_news_child, LAYOUT_ITEM_THREE_NEWS_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_advert, LAYOUT_ITEM_WEATHER_ADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_alert, LAYOUT_ITEM_WEATHER_ALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_day, LAYOUT_ITEM_WEATHER_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_first, LAYOUT_ITEM_WEATHER_FIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_forecast, LAYOUT_ITEM_WEATHER_FORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_fort_day, LAYOUT_ITEM_WEATHER_FORT_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_hour, LAYOUT_ITEM_WEATHER_HOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_index_advert, LAYOUT_ITEM_WEATHER_INDEX_ADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_life_index, LAYOUT_ITEM_WEATHER_LIFE_INDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_opinion, LAYOUT_ITEM_WEATHER_OPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weather_page_error, LAYOUT_ITEM_WEATHER_PAGE_ERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_weibo_hot_word, LAYOUT_ITEM_WEIBO_HOT_WORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.item_withdraw_amount, LAYOUT_ITEM_WITHDRAW_AMOUNT);
    // Key and value must name the same layout. Pairing an id with another layout's constant would
    // send that view to the wrong case, where its tag check fails with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.layout_ad_container, LAYOUT_LAYOUT_AD_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.layout_fort_day_week_bar, LAYOUT_LAYOUT_FORT_DAY_WEEK_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.pop_share_bottom_sheet, LAYOUT_POP_SHARE_BOTTOM_SHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.privacy_dialog, LAYOUT_PRIVACY_DIALOG);
    // This is the last of the 121 entries; after the block the table is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zt.weather.R.layout.privacy_dialog_again, LAYOUT_PRIVACY_DIALOG_AGAIN);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The id selects a case, the
   * view's tag confirms which layout the view came from, and newBinding constructs the class.
   * Returns null when layoutId is not one of the app's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any id not put in the table above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each layout handled here is checked by tag, so the tag is needed before any case runs; a
      // view without one fails with RuntimeException whatever its layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases follow the order of the constants; a number with no case falls out of the switch
      // to the final return null.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_about gives 1. A root tagged
        // "layout/activity_about_0" then loads ActivityAboutBindingImpl through newBinding, and
        // any other tag throws IllegalArgumentException naming the tag received.
        case  LAYOUT_ACTIVITY_ABOUT: {
          // The literal comes first in equals, so a tag of another type, such as an Integer,
          // compares false and reaches the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return newBinding("ActivityAboutBindingImpl", component, view);
          }
          // This throw is reached when the id says activity_about but the view's tag names
          // something else.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ADD_CITY: {
          if ("layout/activity_add_city_0".equals(tag)) {
            return newBinding("ActivityAddCityBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AIR_QUALITY: {
          if ("layout/activity_air_quality_0".equals(tag)) {
            return newBinding("ActivityAirQualityBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AIR_QUALITY_RANK: {
          if ("layout/activity_air_quality_rank_0".equals(tag)) {
            return newBinding("ActivityAirQualityRankBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_air_quality_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_AQI_INDEX: {
          if ("layout/activity_aqi_index_0".equals(tag)) {
            return newBinding("ActivityAqiIndexBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aqi_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return newBinding("ActivityCalendarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        // activity_city_manage and activity_city_search are separate cases with separate tags; a
        // root view of one that arrives with the other's id throws.
        case  LAYOUT_ACTIVITY_CITY_MANAGE: {
          if ("layout/activity_city_manage_0".equals(tag)) {
            return newBinding("ActivityCityManageBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CITY_SEARCH: {
          if ("layout/activity_city_search_0".equals(tag)) {
            return newBinding("ActivityCitySearchBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CONCERN: {
          if ("layout/activity_concern_0".equals(tag)) {
            return newBinding("ActivityConcernBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CONCERN_DETAIL: {
          if ("layout/activity_concern_detail_0".equals(tag)) {
            return newBinding("ActivityConcernDetailBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concern_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_EDIT_CONCERN: {
          if ("layout/activity_edit_concern_0".equals(tag)) {
            return newBinding("ActivityEditConcernBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_concern is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FEED_BACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return newBinding("ActivityFeedBackBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return newBinding("ActivityGuideBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOLIDAY_REMIND: {
          if ("layout/activity_holiday_remind_0".equals(tag)) {
            return newBinding("ActivityHolidayRemindBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_HOT_SEARCH_LIST: {
          if ("layout/activity_hot_search_list_0".equals(tag)) {
            return newBinding("ActivityHotSearchListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIFE_INDEX: {
          if ("layout/activity_life_index_0".equals(tag)) {
            return newBinding("ActivityLifeIndexBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return newBinding("ActivityLoginBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGOUT_ACCOUNT: {
          if ("layout/activity_logout_account_0".equals(tag)) {
            return newBinding("ActivityLogoutAccountBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MINE_OPINION: {
          if ("layout/activity_mine_opinion_0".equals(tag)) {
            return newBinding("ActivityMineOpinionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_PURSE: {
          if ("layout/activity_my_purse_0".equals(tag)) {
            return newBinding("ActivityMyPurseBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_purse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return newBinding("ActivitySettingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Every case follows one pattern: the tag is "layout/" plus the layout name plus "_0", and
        // the class is the layout name in capitalised parts plus BindingImpl, here
        // ActivityShareEditBindingImpl.
        case  LAYOUT_ACTIVITY_SHARE_EDIT: {
          if ("layout/activity_share_edit_0".equals(tag)) {
            return newBinding("ActivityShareEditBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return newBinding("ActivitySplashBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TEMP_RAIN_CHANGE: {
          if ("layout/activity_temp_rain_change_0".equals(tag)) {
            return newBinding("ActivityTempRainChangeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_rain_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_TEMP_RANK: {
          if ("layout/activity_temp_rank_0".equals(tag)) {
            return newBinding("ActivityTempRankBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_rank is invalid. Received: " + tag);
        }
        // The class name joins the parts of the layout name, each capitalised, so
        // activity_w_x_login gives ActivityWXLoginBindingImpl.
        case  LAYOUT_ACTIVITY_W_X_LOGIN: {
          if ("layout/activity_w_x_login_0".equals(tag)) {
            return newBinding("ActivityWXLoginBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_w_x_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEATHER_ALERT: {
          if ("layout/activity_weather_alert_0".equals(tag)) {
            return newBinding("ActivityWeatherAlertBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEATHER_DETAIL: {
          if ("layout/activity_weather_detail_0".equals(tag)) {
            return newBinding("ActivityWeatherDetailBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEATHER_FORECAST: {
          if ("layout/activity_weather_forecast_0".equals(tag)) {
            return newBinding("ActivityWeatherForecastBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEATHER_OPINION: {
          if ("layout/activity_weather_opinion_0".equals(tag)) {
            return newBinding("ActivityWeatherOpinionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEATHER_REAL_TIME: {
          if ("layout/activity_weather_real_time_0".equals(tag)) {
            return newBinding("ActivityWeatherRealTimeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_real_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEATHER_VIDEO: {
          if ("layout/activity_weather_video_0".equals(tag)) {
            return newBinding("ActivityWeatherVideoBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WIDGET_CONFIGURE: {
          if ("layout/activity_widget_configure_0".equals(tag)) {
            return newBinding("ActivityWidgetConfigureBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_configure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WIDGET_SETTING: {
          if ("layout/activity_widget_setting_0".equals(tag)) {
            return newBinding("ActivityWidgetSettingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return newBinding("ActivityWithdrawBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Dialog cases, 36 to 42, load classes whose names start with Dialog, here
        // DialogCheckReplaceBindingImpl.
        case  LAYOUT_DIALOG_CHECK_REPLACE: {
          if ("layout/dialog_check_replace_0".equals(tag)) {
            return newBinding("DialogCheckReplaceBindingImpl", component, view);
          }
          // The message names both the expected layout and the tag received, which shows which
          // layout the view actually came from.
          throw new IllegalArgumentException("The tag for dialog_check_replace is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_DOWNLOAD_APP: {
          if ("layout/dialog_download_app_0".equals(tag)) {
            return newBinding("DialogDownloadAppBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_GPS_PROMPT: {
          if ("layout/dialog_gps_prompt_0".equals(tag)) {
            return newBinding("DialogGpsPromptBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gps_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_LIFE_INDEX: {
          if ("layout/dialog_life_index_0".equals(tag)) {
            return newBinding("DialogLifeIndexBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_life_index is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_MAIN_QUIT: {
          if ("layout/dialog_main_quit_0".equals(tag)) {
            return newBinding("DialogMainQuitBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_quit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_NOTIFICATION_REMIND: {
          if ("layout/dialog_notification_remind_0".equals(tag)) {
            return newBinding("DialogNotificationRemindBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_WEB_SHARE: {
          if ("layout/dialog_web_share_0".equals(tag)) {
            return newBinding("DialogWebShareBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_share is invalid. Received: " + tag);
        }
        // feed_native_listview_item loads FeedNativeListviewItemBindingImpl; only the first letter
        // of each underscore-separated part is capitalised, so listview stays one word.
        case  LAYOUT_FEED_NATIVE_LISTVIEW_ITEM: {
          if ("layout/feed_native_listview_item_0".equals(tag)) {
            return newBinding("FeedNativeListviewItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for feed_native_listview_item is invalid. Received: " + tag);
        }
        // Fragment cases, 44 to 61, load classes whose names start with Fragment.
        case  LAYOUT_FRAGMENT_CONCERN: {
          if ("layout/fragment_concern_0".equals(tag)) {
            return newBinding("FragmentConcernBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concern is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FORT_DAY: {
          if ("layout/fragment_fort_day_0".equals(tag)) {
            return newBinding("FragmentFortDayBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fort_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return newBinding("FragmentGuideBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOLIDAY_PUBLIC: {
          if ("layout/fragment_holiday_public_0".equals(tag)) {
            return newBinding("FragmentHolidayPublicBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday_public is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_HOLIDAY_SEASON: {
          if ("layout/fragment_holiday_season_0".equals(tag)) {
            return newBinding("FragmentHolidaySeasonBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday_season is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return newBinding("FragmentMineBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return newBinding("FragmentNewsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWS_CHILD: {
          if ("layout/fragment_news_child_0".equals(tag)) {
            return newBinding("FragmentNewsChildBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PAGER_WEATHER: {
          if ("layout/fragment_pager_weather_0".equals(tag)) {
            return newBinding("FragmentPagerWeatherBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_weather is invalid. Received: " + tag);
        }
        // The tag is the layout name plus _0, so fragment_pager_weather_2 expects
        // "layout/fragment_pager_weather_2_0", and the class is FragmentPagerWeather2BindingImpl
        // with the digit kept.
        case  LAYOUT_FRAGMENT_PAGER_WEATHER_2: {
          if ("layout/fragment_pager_weather_2_0".equals(tag)) {
            return newBinding("FragmentPagerWeather2BindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager_weather_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SOLAR_TERMS: {
          if ("layout/fragment_solar_terms_0".equals(tag)) {
            return newBinding("FragmentSolarTermsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_solar_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TAB_NEWS: {
          if ("layout/fragment_tab_news_0".equals(tag)) {
            return newBinding("FragmentTabNewsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return newBinding("FragmentTaskBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WEATHER: {
          if ("layout/fragment_weather_0".equals(tag)) {
            return newBinding("FragmentWeatherBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        }
        // fragment_weather_2 works the same way as the pager layout above: tag
        // "layout/fragment_weather_2_0", class FragmentWeather2BindingImpl.
        case  LAYOUT_FRAGMENT_WEATHER_2: {
          if ("layout/fragment_weather_2_0".equals(tag)) {
            return newBinding("FragmentWeather2BindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WEATHER_ALERT: {
          if ("layout/fragment_weather_alert_0".equals(tag)) {
            return newBinding("FragmentWeatherAlertBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WEATHER_DETAIL: {
          if ("layout/fragment_weather_detail_0".equals(tag)) {
            return newBinding("FragmentWeatherDetailBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WEIBO_HORT_WORD: {
          if ("layout/fragment_weibo_hort_word_0".equals(tag)) {
            return newBinding("FragmentWeiboHortWordBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weibo_hort_word is invalid. Received: " + tag);
        }
        // Guide cases, 62 to 65, load classes whose names start with Guide.
        case  LAYOUT_GUIDE_ADD_CONCERN: {
          if ("layout/guide_add_concern_0".equals(tag)) {
            return newBinding("GuideAddConcernBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for guide_add_concern is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDE_CONCERN_MOVE: {
          if ("layout/guide_concern_move_0".equals(tag)) {
            return newBinding("GuideConcernMoveBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for guide_concern_move is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDE_CONCERN_SHARE: {
          if ("layout/guide_concern_share_0".equals(tag)) {
            return newBinding("GuideConcernShareBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for guide_concern_share is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDE_SHARE_EDIT: {
          if ("layout/guide_share_edit_0".equals(tag)) {
            return newBinding("GuideShareEditBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for guide_share_edit is invalid. Received: " + tag);
        }
        // header_hot_word is the only header layout and maps to 66.
        case  LAYOUT_HEADER_HOT_WORD: {
          if ("layout/header_hot_word_0".equals(tag)) {
            return newBinding("HeaderHotWordBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for header_hot_word is invalid. Received: " + tag);
        }
        // Include cases, 67 to 74, load classes whose names start with Include.
        case  LAYOUT_INCLUDE_DAY_AIR_QUALITY: {
          if ("layout/include_day_air_quality_0".equals(tag)) {
            return newBinding("IncludeDayAirQualityBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_day_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_FIRST_RAIN_CHART: {
          if ("layout/include_first_rain_chart_0".equals(tag)) {
            return newBinding("IncludeFirstRainChartBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_first_rain_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_HOUR_AIR_QUALITY: {
          if ("layout/include_hour_air_quality_0".equals(tag)) {
            return newBinding("IncludeHourAirQualityBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_hour_air_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_RAIN_CHART: {
          if ("layout/include_rain_chart_0".equals(tag)) {
            return newBinding("IncludeRainChartBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_rain_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_RAIN_TREND: {
          if ("layout/include_rain_trend_0".equals(tag)) {
            return newBinding("IncludeRainTrendBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_rain_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_REAL_TIME_INFO: {
          if ("layout/include_real_time_info_0".equals(tag)) {
            return newBinding("IncludeRealTimeInfoBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_real_time_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_TEMP_TREND: {
          if ("layout/include_temp_trend_0".equals(tag)) {
            return newBinding("IncludeTempTrendBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_temp_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_WEATHER_CALENDAR: {
          if ("layout/include_weather_calendar_0".equals(tag)) {
            return newBinding("IncludeWeatherCalendarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_calendar is invalid. Received: " + tag);
        }
        // interstitial_ad_dialog, number 75, loads InterstitialAdDialogBindingImpl.
        case  LAYOUT_INTERSTITIAL_AD_DIALOG: {
          if ("layout/interstitial_ad_dialog_0".equals(tag)) {
            return newBinding("InterstitialAdDialogBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for interstitial_ad_dialog is invalid. Received: " + tag);
        }
        // Item cases, 76 to 116, load classes whose names start with Item.
        case  LAYOUT_ITEM_ADD_CITY_LIST: {
          if ("layout/item_add_city_list_0".equals(tag)) {
            return newBinding("ItemAddCityListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_AIR_QUALITY_RANK: {
          if ("layout/item_air_quality_rank_0".equals(tag)) {
            return newBinding("ItemAirQualityRankBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_air_quality_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CITY_LIST: {
          if ("layout/item_city_list_0".equals(tag)) {
            return newBinding("ItemCityListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CITY_MANAGE: {
          if ("layout/item_city_manage_0".equals(tag)) {
            return newBinding("ItemCityManageBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_CITY_SEARCH: {
          if ("layout/item_city_search_0".equals(tag)) {
            return newBinding("ItemCitySearchBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DAILY_HALF_MONTH: {
          if ("layout/item_daily_half_month_0".equals(tag)) {
            return newBinding("ItemDailyHalfMonthBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_half_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DAILY_WEEK_WEATHER: {
          if ("layout/item_daily_week_weather_0".equals(tag)) {
            return newBinding("ItemDailyWeekWeatherBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_week_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_DREAM_SEARCH: {
          if ("layout/item_dream_search_0".equals(tag)) {
            return newBinding("ItemDreamSearchBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_dream_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_EDIT_CITY: {
          if ("layout/item_edit_city_0".equals(tag)) {
            return newBinding("ItemEditCityBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_EDIT_CONCERN: {
          if ("layout/item_edit_concern_0".equals(tag)) {
            return newBinding("ItemEditConcernBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_concern is invalid. Received: " + tag);
        }
        // item_gold_details_date is a layout of its own. Its tag "layout/item_gold_details_date_0"
        // does not equal the tag of item_gold_details, and the comparison is exact rather than by
        // prefix, so neither case accepts the other's views.
        case  LAYOUT_ITEM_GOLD_DETAILS: {
          if ("layout/item_gold_details_0".equals(tag)) {
            return newBinding("ItemGoldDetailsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_GOLD_DETAILS_DATE: {
          if ("layout/item_gold_details_date_0".equals(tag)) {
            return newBinding("ItemGoldDetailsDateBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_details_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOLIDAY_PUBLIC: {
          if ("layout/item_holiday_public_0".equals(tag)) {
            return newBinding("ItemHolidayPublicBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_holiday_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_HOLIDAY_SEASON: {
          if ("layout/item_holiday_season_0".equals(tag)) {
            return newBinding("ItemHolidaySeasonBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_holiday_season is invalid. Received: " + tag);
        }
        // item_hour_24 expects the tag "layout/item_hour_24_0" and loads ItemHour24BindingImpl.
        case  LAYOUT_ITEM_HOUR_24: {
          if ("layout/item_hour_24_0".equals(tag)) {
            return newBinding("ItemHour24BindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_hour_24 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LIFE_INDEX: {
          if ("layout/item_life_index_0".equals(tag)) {
            return newBinding("ItemLifeIndexBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_life_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MINE_CONCERN: {
          if ("layout/item_mine_concern_0".equals(tag)) {
            return newBinding("ItemMineConcernBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_concern is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_MINE_OPINION: {
          if ("layout/item_mine_opinion_0".equals(tag)) {
            return newBinding("ItemMineOpinionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NEWS_CHILD: {
          if ("layout/item_news_child_0".equals(tag)) {
            return newBinding("ItemNewsChildBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_child is invalid. Received: " + tag);
        }
        // item_no_picture_news_child and item_three_news_child, further down, are separate layouts
        // from item_news_child, each with its own number, tag and class.
        case  LAYOUT_ITEM_NO_PICTURE_NEWS_CHILD: {
          if ("layout/item_no_picture_news_child_0".equals(tag)) {
            return newBinding("ItemNoPictureNewsChildBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_picture_news_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SHARE_PAGE: {
          if ("layout/item_share_page_0".equals(tag)) {
            return newBinding("ItemSharePageBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SHARE_RECORD: {
          if ("layout/item_share_record_0".equals(tag)) {
            return newBinding("ItemShareRecordBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SHARE_TAB: {
          if ("layout/item_share_tab_0".equals(tag)) {
            return newBinding("ItemShareTabBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_SOLAR_TERMS: {
          if ("layout/item_solar_terms_0".equals(tag)) {
            return newBinding("ItemSolarTermsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_solar_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TASK_LIST: {
          if ("layout/item_task_list_0".equals(tag)) {
            return newBinding("ItemTaskListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TEMP_RAIN_CHANGE: {
          if ("layout/item_temp_rain_change_0".equals(tag)) {
            return newBinding("ItemTempRainChangeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_temp_rain_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TEMP_RANK: {
          if ("layout/item_temp_rank_0".equals(tag)) {
            return newBinding("ItemTempRankBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_temp_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_THREE_NEWS_CHILD: {
          if ("layout/item_three_news_child_0".equals(tag)) {
            return newBinding("ItemThreeNewsChildBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_three_news_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_ADVERT: {
          if ("layout/item_weather_advert_0".equals(tag)) {
            return newBinding("ItemWeatherAdvertBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_ALERT: {
          if ("layout/item_weather_alert_0".equals(tag)) {
            return newBinding("ItemWeatherAlertBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_DAY: {
          if ("layout/item_weather_day_0".equals(tag)) {
            return newBinding("ItemWeatherDayBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_FIRST: {
          if ("layout/item_weather_first_0".equals(tag)) {
            return newBinding("ItemWeatherFirstBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_first is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_FORECAST: {
          if ("layout/item_weather_forecast_0".equals(tag)) {
            return newBinding("ItemWeatherForecastBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_FORT_DAY: {
          if ("layout/item_weather_fort_day_0".equals(tag)) {
            return newBinding("ItemWeatherFortDayBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_fort_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_HOUR: {
          if ("layout/item_weather_hour_0".equals(tag)) {
            return newBinding("ItemWeatherHourBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_INDEX_ADVERT: {
          if ("layout/item_weather_index_advert_0".equals(tag)) {
            return newBinding("ItemWeatherIndexAdvertBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_index_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_LIFE_INDEX: {
          if ("layout/item_weather_life_index_0".equals(tag)) {
            return newBinding("ItemWeatherLifeIndexBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_life_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_OPINION: {
          if ("layout/item_weather_opinion_0".equals(tag)) {
            return newBinding("ItemWeatherOpinionBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEATHER_PAGE_ERROR: {
          if ("layout/item_weather_page_error_0".equals(tag)) {
            return newBinding("ItemWeatherPageErrorBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_page_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WEIBO_HOT_WORD: {
          if ("layout/item_weibo_hot_word_0".equals(tag)) {
            return newBinding("ItemWeiboHotWordBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_weibo_hot_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_WITHDRAW_AMOUNT: {
          if ("layout/item_withdraw_amount_0".equals(tag)) {
            return newBinding("ItemWithdrawAmountBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_amount is invalid. Received: " + tag);
        }
        // layout_ad_container keeps its own layout_ prefix in both the tag and the class name,
        // LayoutAdContainerBindingImpl.
        case  LAYOUT_LAYOUT_AD_CONTAINER: {
          if ("layout/layout_ad_container_0".equals(tag)) {
            return newBinding("LayoutAdContainerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_FORT_DAY_WEEK_BAR: {
          if ("layout/layout_fort_day_week_bar_0".equals(tag)) {
            return newBinding("LayoutFortDayWeekBarBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fort_day_week_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POP_SHARE_BOTTOM_SHEET: {
          if ("layout/pop_share_bottom_sheet_0".equals(tag)) {
            return newBinding("PopShareBottomSheetBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_bottom_sheet is invalid. Received: " + tag);
        }
        // privacy_dialog and privacy_dialog_again, 120 and 121, are matched by exact tag, so the
        // shorter name does not accept views of the longer one.
        case  LAYOUT_PRIVACY_DIALOG: {
          if ("layout/privacy_dialog_0".equals(tag)) {
            return newBinding("PrivacyDialogBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_dialog is invalid. Received: " + tag);
        }
        // The last case; a layout added to the table needs a case of its own after this one, or
        // getDataBinder returns null for it.
        case  LAYOUT_PRIVACY_DIALOG_AGAIN: {
          if ("layout/privacy_dialog_again_0".equals(tag)) {
            return newBinding("PrivacyDialogAgainBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_dialog_again is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an id the table does not hold, or for a local number that has no case.
    return null;
  }

  /**
   * The binding classes are found by name, so a binding whose views are not built yet (its class
   * left out of the build) costs only its own layout, not the bindings of every other layout.
   */
  private static ViewDataBinding newBinding(String implName, DataBindingComponent component, View view) {
    // Loads the class from the app's databinding package by simple name and calls its public
    // constructor taking exactly DataBindingComponent and View; a class without that constructor
    // fails below.
    try {
      return (ViewDataBinding) Class.forName("com.zt.weather.databinding." + implName)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (InvocationTargetException e) {
      // A failure inside the binding's own constructor arrives wrapped. It is unwrapped so callers
      // see the original RuntimeException, while checked exceptions and errors are wrapped once in
      // a RuntimeException.
      Throwable cause = e.getCause();
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      // Covers a missing class, a missing constructor and a class that cannot be instantiated or
      // accessed; the message carries the simple class name.
      throw new RuntimeException("No binding class " + implName, e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so there is never more than one root view.
    if(views == null || views.length == 0) {
      // A null or empty array gives null.
      return null;
    }
    // A non-empty array gives null too, so every call of this overload ends without a binding.
    return null;
  }

  /**
   * The inverse of the tag check in getDataBinder: turns a root tag such as
   * "layout/activity_about_0" back into R.layout.activity_about.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as does a tag missing from the table; 0 is never a resource id.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup loads that holder class and fills its map, so the table
    // costs nothing until a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, BR._all, has a name; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the property-name table; it is loaded only on its first use by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  /**
   * Holder class for the tag table, loaded on the first getLayoutId call rather than with the
   * outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 121 is a starting capacity. HashMap rounds it to 128 buckets and, at its default load factor
     * of 0.75, grows once when the 97th entry goes in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(121);

    static {
      // Keys must match the tags tested in getDataBinder character for character. A key that
      // differs only here makes getLayoutId return 0 for a view that getDataBinder would accept.
      sKeys.put("layout/activity_about_0", com.zt.weather.R.layout.activity_about);
      sKeys.put("layout/activity_add_city_0", com.zt.weather.R.layout.activity_add_city);
      sKeys.put("layout/activity_air_quality_0", com.zt.weather.R.layout.activity_air_quality);
      sKeys.put("layout/activity_air_quality_rank_0", com.zt.weather.R.layout.activity_air_quality_rank);
      sKeys.put("layout/activity_aqi_index_0", com.zt.weather.R.layout.activity_aqi_index);
      sKeys.put("layout/activity_calendar_0", com.zt.weather.R.layout.activity_calendar);
      sKeys.put("layout/activity_city_manage_0", com.zt.weather.R.layout.activity_city_manage);
      sKeys.put("layout/activity_city_search_0", com.zt.weather.R.layout.activity_city_search);
      sKeys.put("layout/activity_concern_0", com.zt.weather.R.layout.activity_concern);
      sKeys.put("layout/activity_concern_detail_0", com.zt.weather.R.layout.activity_concern_detail);
      sKeys.put("layout/activity_edit_concern_0", com.zt.weather.R.layout.activity_edit_concern);
      sKeys.put("layout/activity_feed_back_0", com.zt.weather.R.layout.activity_feed_back);
      sKeys.put("layout/activity_guide_0", com.zt.weather.R.layout.activity_guide);
      sKeys.put("layout/activity_holiday_remind_0", com.zt.weather.R.layout.activity_holiday_remind);
      sKeys.put("layout/activity_hot_search_list_0", com.zt.weather.R.layout.activity_hot_search_list);
      sKeys.put("layout/activity_life_index_0", com.zt.weather.R.layout.activity_life_index);
      sKeys.put("layout/activity_login_0", com.zt.weather.R.layout.activity_login);
      sKeys.put("layout/activity_logout_account_0", com.zt.weather.R.layout.activity_logout_account);
      sKeys.put("layout/activity_mine_opinion_0", com.zt.weather.R.layout.activity_mine_opinion);
      sKeys.put("layout/activity_my_purse_0", com.zt.weather.R.layout.activity_my_purse);
      sKeys.put("layout/activity_setting_0", com.zt.weather.R.layout.activity_setting);
      sKeys.put("layout/activity_share_edit_0", com.zt.weather.R.layout.activity_share_edit);
      sKeys.put("layout/activity_splash_0", com.zt.weather.R.layout.activity_splash);
      sKeys.put("layout/activity_temp_rain_change_0", com.zt.weather.R.layout.activity_temp_rain_change);
      sKeys.put("layout/activity_temp_rank_0", com.zt.weather.R.layout.activity_temp_rank);
      // The tag "layout/activity_w_x_login_0" maps back to R.layout.activity_w_x_login, the same
      // pairing the switch checks in the other direction.
      sKeys.put("layout/activity_w_x_login_0", com.zt.weather.R.layout.activity_w_x_login);
      sKeys.put("layout/activity_weather_alert_0", com.zt.weather.R.layout.activity_weather_alert);
      sKeys.put("layout/activity_weather_detail_0", com.zt.weather.R.layout.activity_weather_detail);
      sKeys.put("layout/activity_weather_forecast_0", com.zt.weather.R.layout.activity_weather_forecast);
      sKeys.put("layout/activity_weather_opinion_0", com.zt.weather.R.layout.activity_weather_opinion);
      sKeys.put("layout/activity_weather_real_time_0", com.zt.weather.R.layout.activity_weather_real_time);
      sKeys.put("layout/activity_weather_video_0", com.zt.weather.R.layout.activity_weather_video);
      sKeys.put("layout/activity_widget_configure_0", com.zt.weather.R.layout.activity_widget_configure);
      sKeys.put("layout/activity_widget_setting_0", com.zt.weather.R.layout.activity_widget_setting);
      sKeys.put("layout/activity_withdraw_0", com.zt.weather.R.layout.activity_withdraw);
      // A repeated key would silently replace the earlier value, so each tag is put exactly once.
      sKeys.put("layout/dialog_check_replace_0", com.zt.weather.R.layout.dialog_check_replace);
      sKeys.put("layout/dialog_download_app_0", com.zt.weather.R.layout.dialog_download_app);
      sKeys.put("layout/dialog_gps_prompt_0", com.zt.weather.R.layout.dialog_gps_prompt);
      sKeys.put("layout/dialog_life_index_0", com.zt.weather.R.layout.dialog_life_index);
      sKeys.put("layout/dialog_main_quit_0", com.zt.weather.R.layout.dialog_main_quit);
      sKeys.put("layout/dialog_notification_remind_0", com.zt.weather.R.layout.dialog_notification_remind);
      sKeys.put("layout/dialog_web_share_0", com.zt.weather.R.layout.dialog_web_share);
      sKeys.put("layout/feed_native_listview_item_0", com.zt.weather.R.layout.feed_native_listview_item);
      sKeys.put("layout/fragment_concern_0", com.zt.weather.R.layout.fragment_concern);
      sKeys.put("layout/fragment_fort_day_0", com.zt.weather.R.layout.fragment_fort_day);
      sKeys.put("layout/fragment_guide_0", com.zt.weather.R.layout.fragment_guide);
      sKeys.put("layout/fragment_holiday_public_0", com.zt.weather.R.layout.fragment_holiday_public);
      sKeys.put("layout/fragment_holiday_season_0", com.zt.weather.R.layout.fragment_holiday_season);
      sKeys.put("layout/fragment_mine_0", com.zt.weather.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.zt.weather.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_child_0", com.zt.weather.R.layout.fragment_news_child);
      sKeys.put("layout/fragment_pager_weather_0", com.zt.weather.R.layout.fragment_pager_weather);
      // "layout/fragment_pager_weather_2_0" ends with the extra _0 after the layout's own _2;
      // removing only the final _0 gives the layout name.
      sKeys.put("layout/fragment_pager_weather_2_0", com.zt.weather.R.layout.fragment_pager_weather_2);
      sKeys.put("layout/fragment_solar_terms_0", com.zt.weather.R.layout.fragment_solar_terms);
      sKeys.put("layout/fragment_tab_news_0", com.zt.weather.R.layout.fragment_tab_news);
      sKeys.put("layout/fragment_task_0", com.zt.weather.R.layout.fragment_task);
      sKeys.put("layout/fragment_weather_0", com.zt.weather.R.layout.fragment_weather);
      sKeys.put("layout/fragment_weather_2_0", com.zt.weather.R.layout.fragment_weather_2);
      sKeys.put("layout/fragment_weather_alert_0", com.zt.weather.R.layout.fragment_weather_alert);
      sKeys.put("layout/fragment_weather_detail_0", com.zt.weather.R.layout.fragment_weather_detail);
      sKeys.put("layout/fragment_weibo_hort_word_0", com.zt.weather.R.layout.fragment_weibo_hort_word);
      sKeys.put("layout/guide_add_concern_0", com.zt.weather.R.layout.guide_add_concern);
      sKeys.put("layout/guide_concern_move_0", com.zt.weather.R.layout.guide_concern_move);
      sKeys.put("layout/guide_concern_share_0", com.zt.weather.R.layout.guide_concern_share);
      sKeys.put("layout/guide_share_edit_0", com.zt.weather.R.layout.guide_share_edit);
      sKeys.put("layout/header_hot_word_0", com.zt.weather.R.layout.header_hot_word);
      sKeys.put("layout/include_day_air_quality_0", com.zt.weather.R.layout.include_day_air_quality);
      sKeys.put("layout/include_first_rain_chart_0", com.zt.weather.R.layout.include_first_rain_chart);
      sKeys.put("layout/include_hour_air_quality_0", com.zt.weather.R.layout.include_hour_air_quality);
      sKeys.put("layout/include_rain_chart_0", com.zt.weather.R.layout.include_rain_chart);
      sKeys.put("layout/include_rain_trend_0", com.zt.weather.R.layout.include_rain_trend);
      sKeys.put("layout/include_real_time_info_0", com.zt.weather.R.layout.include_real_time_info);
      sKeys.put("layout/include_temp_trend_0", com.zt.weather.R.layout.include_temp_trend);
      sKeys.put("layout/include_weather_calendar_0", com.zt.weather.R.layout.include_weather_calendar);
      sKeys.put("layout/interstitial_ad_dialog_0", com.zt.weather.R.layout.interstitial_ad_dialog);
      sKeys.put("layout/item_add_city_list_0", com.zt.weather.R.layout.item_add_city_list);
      sKeys.put("layout/item_air_quality_rank_0", com.zt.weather.R.layout.item_air_quality_rank);
      sKeys.put("layout/item_city_list_0", com.zt.weather.R.layout.item_city_list);
      sKeys.put("layout/item_city_manage_0", com.zt.weather.R.layout.item_city_manage);
      sKeys.put("layout/item_city_search_0", com.zt.weather.R.layout.item_city_search);
      sKeys.put("layout/item_daily_half_month_0", com.zt.weather.R.layout.item_daily_half_month);
      sKeys.put("layout/item_daily_week_weather_0", com.zt.weather.R.layout.item_daily_week_weather);
      sKeys.put("layout/item_dream_search_0", com.zt.weather.R.layout.item_dream_search);
      sKeys.put("layout/item_edit_city_0", com.zt.weather.R.layout.item_edit_city);
      sKeys.put("layout/item_edit_concern_0", com.zt.weather.R.layout.item_edit_concern);
      sKeys.put("layout/item_gold_details_0", com.zt.weather.R.layout.item_gold_details);
      sKeys.put("layout/item_gold_details_date_0", com.zt.weather.R.layout.item_gold_details_date);
      sKeys.put("layout/item_holiday_public_0", com.zt.weather.R.layout.item_holiday_public);
      sKeys.put("layout/item_holiday_season_0", com.zt.weather.R.layout.item_holiday_season);
      // "layout/item_hour_24_0" maps to R.layout.item_hour_24, the id that the id table turns into
      // 90.
      sKeys.put("layout/item_hour_24_0", com.zt.weather.R.layout.item_hour_24);
      sKeys.put("layout/item_life_index_0", com.zt.weather.R.layout.item_life_index);
      sKeys.put("layout/item_mine_concern_0", com.zt.weather.R.layout.item_mine_concern);
      sKeys.put("layout/item_mine_opinion_0", com.zt.weather.R.layout.item_mine_opinion);
      sKeys.put("layout/item_news_child_0", com.zt.weather.R.layout.item_news_child);
      sKeys.put("layout/item_no_picture_news_child_0", com.zt.weather.R.layout.item_no_picture_news_child);
      sKeys.put("layout/item_share_page_0", com.zt.weather.R.layout.item_share_page);
      sKeys.put("layout/item_share_record_0", com.zt.weather.R.layout.item_share_record);
      sKeys.put("layout/item_share_tab_0", com.zt.weather.R.layout.item_share_tab);
      sKeys.put("layout/item_solar_terms_0", com.zt.weather.R.layout.item_solar_terms);
      sKeys.put("layout/item_task_list_0", com.zt.weather.R.layout.item_task_list);
      sKeys.put("layout/item_temp_rain_change_0", com.zt.weather.R.layout.item_temp_rain_change);
      sKeys.put("layout/item_temp_rank_0", com.zt.weather.R.layout.item_temp_rank);
      sKeys.put("layout/item_three_news_child_0", com.zt.weather.R.layout.item_three_news_child);
      sKeys.put("layout/item_weather_advert_0", com.zt.weather.R.layout.item_weather_advert);
      sKeys.put("layout/item_weather_alert_0", com.zt.weather.R.layout.item_weather_alert);
      sKeys.put("layout/item_weather_day_0", com.zt.weather.R.layout.item_weather_day);
      sKeys.put("layout/item_weather_first_0", com.zt.weather.R.layout.item_weather_first);
      sKeys.put("layout/item_weather_forecast_0", com.zt.weather.R.layout.item_weather_forecast);
      sKeys.put("layout/item_weather_fort_day_0", com.zt.weather.R.layout.item_weather_fort_day);
      sKeys.put("layout/item_weather_hour_0", com.zt.weather.R.layout.item_weather_hour);
      sKeys.put("layout/item_weather_index_advert_0", com.zt.weather.R.layout.item_weather_index_advert);
      sKeys.put("layout/item_weather_life_index_0", com.zt.weather.R.layout.item_weather_life_index);
      sKeys.put("layout/item_weather_opinion_0", com.zt.weather.R.layout.item_weather_opinion);
      sKeys.put("layout/item_weather_page_error_0", com.zt.weather.R.layout.item_weather_page_error);
      sKeys.put("layout/item_weibo_hot_word_0", com.zt.weather.R.layout.item_weibo_hot_word);
      sKeys.put("layout/item_withdraw_amount_0", com.zt.weather.R.layout.item_withdraw_amount);
      sKeys.put("layout/layout_ad_container_0", com.zt.weather.R.layout.layout_ad_container);
      sKeys.put("layout/layout_fort_day_week_bar_0", com.zt.weather.R.layout.layout_fort_day_week_bar);
      sKeys.put("layout/pop_share_bottom_sheet_0", com.zt.weather.R.layout.pop_share_bottom_sheet);
      sKeys.put("layout/privacy_dialog_0", com.zt.weather.R.layout.privacy_dialog);
      // This is the last of the 121 keys, one per layout; after the block the map is only read.
      sKeys.put("layout/privacy_dialog_again_0", com.zt.weather.R.layout.privacy_dialog_again);
    }
  }
}
