/*
 * Keeps home-screen widgets and the AQI notification in step with weather fetched for the location
 * city. getWidgetWeather hands a request to WeatherDataSource with this service as the view.
 * completeWidgetWeather stores a result under the location city's id and redraws once storage
 * calls back. errerWidgetWeather redraws without storing anything. updateWeather only broadcasts
 * the click flag.
 */
package com.zt.weather.ui.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.weather.entity.body.WeatherInfoBody;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.weathers.WeatherDataEntity;
import com.zt.weather.contract.WeatherContract;
import com.zt.weather.manager.CityManager;
import com.zt.weather.presenter.WeatherDataSource;
import com.zt.weather.ui.notification.AqiNotification;
import com.zt.weather.ui.notification.Widget3Updater;
import com.zt.weather.ui.notification.WidgetUpdater;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Background service that fetches widget weather and, on success, stores it for the location city,
 * then, once stored, redraws the widgets and the AQI notification.
 */
public class WeatherWidgetService extends ServiceSupport implements WeatherContract.WidgetWeatherView {

  public static final String ACTION_UPDATE_NOTIFY = "action_update_notify";
  public static final String LAST_UPDATE_TIME_KEY = "last_update_time_key";
  /**
   * 3,600,000 ms, one hour.
   */
  public static final int REFRESH_TIME = 1 * 60 * 60 * 1000;
  /**
   * The no-argument Handler is bound to the Looper of the thread that constructs the service.
   */
  protected Handler mHandler = new Handler();
  /**
   * Static, so shared by every instance. When true, the success or failure message is passed to
   * showToast.
   */
  public static boolean clickUpdate;

  /**
   * This neither starts the service nor sets clickUpdate; it broadcasts isClick under the extra
   * "clickUpdate".
   */
  public static void updateWeather(Context context,boolean isClick) {
    Intent intent = new Intent(ACTION_UPDATE_NOTIFY);
    intent.putExtra("clickUpdate", isClick);
    context.sendBroadcast(intent);
  }

  @Override
  public int getPageStatus() {
    return 0;
  }

  @Override
  public void onRefresh(PtrFrameLayout ptrFrameLayout) {

  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  @Nullable
  public IBinder onBind(Intent intent) {
    return null;
  }

  @SuppressLint("WrongConstant")
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // ServiceSupport receives START_REDELIVER_INTENT in place of the received flags; the lint
    // suppression covers passing that constant.
    return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
  }

  @Override
  public void completeWidgetWeather(WeatherDataEntity entity) {
    // A null entity does nothing: no storage, no redraw and no toast.
    if (entity!=null) {
      try {
        City city = CityManager.getInstance().getLocationCity();
        // Without a location city id it returns before storing, with no redraw, no toast and no
        // error callback.
        if(city == null || TextUtils.isEmpty(city.realmGet$city_id()))
          return;
        // Keys the stored record to the city id. A null result throws here and is handled by the
        // catch below.
        entity.result.realmSet$primaryKey(city.realmGet$city_id());
        // The widgets and the notification redraw once the weather is stored, so they show it.
        CityManager.getInstance().updateWeather(city.realmGet$city_id(), entity.result, () -> {
          new WidgetUpdater(this, false);
          new AqiNotification(this, false);
          new Widget3Updater(this, false);
          showForeground();
        });
        if(clickUpdate){
          SystemManager.getInstance().showToast(this,"已更新至最新天气");
        }
      } catch (Exception e) {
        e.printStackTrace();
        // Any failure in the steps above is reported the same way as a failed fetch.
        errerWidgetWeather();
      }
    }
  }

  @Override
  public void getWidgetWeather(WeatherInfoBody param) {
    WeatherDataSource.getInstance().getWidgetWeather2(this, param);
  }

  @Override
  public void errerWidgetWeather() {
    if(clickUpdate){
      SystemManager.getInstance().showToast(this,"更新失败，请重试");
    }
    // Redraws without storing anything and without calling showForeground.
    new WidgetUpdater(this, false);
    new AqiNotification(this, false);
    new Widget3Updater(this, false);
  }

  @Override
  public boolean isNeedNotification() {
    // True when the preference is unset or empty, or exactly "open"; any other stored value, such
    // as "close", gives false.
    return TextUtils.isEmpty(PrefUtils.getString(this, "ISNotification"))
            || "open".equals(PrefUtils.getString(this, "ISNotification"));
  }

  @Override
  public Activity getActivity() {
    return null;
  }

  @Override
  public int getNotificationId() {
    return 0;
  }

  @Override
  public ViewGroup getContentView() {
    return null;
  }
}
