/*
 * Refreshes every placed instance of the smaller current-weather home-screen widget from the
 * reminder city's cached weather. Creating an instance runs an update at once. updateWidgets
 * rasterizes a rounded, preference-colored background through createBackground, fills location,
 * time, icon and temperature from the realtime record and today's range from the first day entry,
 * wires three click targets and pushes the views. Unlike the five-day widget, it reads no forecast
 * beyond day 0.
 */
package com.zt.weather.ui.notification;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.AlarmClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.ColorRes;

import com.zt.lib_basic.util.DateUtils;
import com.zt.lib_basic.util.ResourceUtils;
import com.zt.lib_basic.util.PrefUtils;
import com.zt.lib_basic.util.ScreenUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.City;
import com.zt.weather.manager.CityManager;
import com.zt.weather.ui.guide.SplashActivity;
import com.zt.weather.utils.WeatherUtils;

import java.util.Date;

/**
 * 天气插件帮助类
 */
public class WidgetUpdater {

    /**
     * Used for the widget manager, preferences, resources and every PendingIntent.
     */
    private Context context;
    /**
     * Selects which of the two progress views is visible.
     */
    private boolean loading;

    /**
     * Each construction is one immediate refresh; the loading flag is fixed for the instance.
     */
    public WidgetUpdater(Context context, boolean loading) {
        this.context = context;
        this.loading = loading;

        updateWidgets();
    }

    /**
     * 更新天气插件
     */
    public void updateWidgets() {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Only ids bound to WeatherWidgetProvider; with none placed the loop does nothing.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, WeatherWidgetProvider.class));
            for (int appWidgetId : appWidgetIds) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_item);

                City weatherData = CityManager.getInstance().getRemindCity();
                // With no reminder city or an empty id, that widget is not updated and keeps its
                // old content.
                if (weatherData != null && !TextUtils.isEmpty(weatherData.realmGet$city_id())) {
                    //加载天气地区信息
                    if (weatherData.realmGet$weatherResults() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {

                        // The gradient is drawn into a bitmap as wide as the screen and 85dp tall,
                        // because RemoteViews carries bitmaps, not Drawable objects.
                        Bitmap bitmap = drawToBitmap(createBackground(), ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(85));
                        views.setImageViewBitmap(R.id.image_bg, bitmap);

                        views.setTextViewText(R.id.tv_location, "" + weatherData.realmGet$city_name());
                        long updateTime = PrefUtils.getLong("last_update_time_key", -1L);
                        // A stored time of -1 means no update time was saved, and the current time
                        // is shown.
                        views.setTextViewText(R.id.tv_update_date, DateUtils.formatDate(updateTime == -1 ? new Date() : new Date(updateTime), "HH:mm") + "发布");

                        views.setViewVisibility(R.id.image_location, weatherData.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);
                        views.setImageViewResource(R.id.icon_weather,WeatherUtils.getWeatherIconByTime(weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
                        views.setTextViewText(R.id.tv_temperature, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");

                        // Set only when realtime data exists; otherwise the layout defaults stay.
                        views.setViewVisibility(R.id.progress_bar, loading ? View.VISIBLE : View.GONE);
                        views.setViewVisibility(R.id.progress_bar_static, loading ? View.GONE : View.VISIBLE);
                    }

                    // Checked separately from the realtime block, so today's range can appear even
                    // when realtime data is missing; size() > 0 makes the get(0) below in range.
                    if (weatherData.realmGet$weatherResults() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().size() > 0) {
                        // For example, min 12 and max 20 give "12°/20°".
                        views.setTextViewText(R.id.tmp_max_min, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "°/" + weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "°");
                        views.setTextViewText(R.id.cond_txt,weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());
                    }

                    //点击跳转天气页面
                    Intent intentMain = new Intent(context, SplashActivity.class);
                    intentMain.setAction(Intent.ACTION_MAIN);
                    intentMain.addCategory(Intent.CATEGORY_LAUNCHER);
                    intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Both activity PendingIntents use request code 0 but stay distinct, since
                    // their intents differ in action and component.
                    views.setOnClickPendingIntent(R.id.ll_widget, PendingIntent.getActivity(context, 0, intentMain, 0));

                    //点击跳转闹钟
                    Intent intentTime = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    views.setOnClickPendingIntent(R.id.tv_time, PendingIntent.getActivity(context, 0, intentTime, 0));

                    //点击更新天气
                    Intent intentUpdate = new Intent();
                    intentUpdate.setAction("ACTION_UPDATE_CLICK");
                    // The explicit class means only WeatherWidgetProvider receives this refresh
                    // broadcast.
                    intentUpdate.setClass(context, WeatherWidgetProvider.class);
                    views.setOnClickPendingIntent(R.id.btn_update, PendingIntent.getBroadcast(context, 0, intentUpdate, 0));

                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
            }
        }catch (Exception e){
            // An exception, such as parseInt failing on a non-numeric alpha preference, is printed
            // and stops the loop for the remaining widgets.
            e.printStackTrace();
        }
    }

    /**
     * Drawable生成Bitmap
     */
    public Bitmap drawToBitmap(Drawable image, int mwidth, int mheight) {
        // ARGB_8888 keeps the alpha channel; the bounds make the drawable cover the whole bitmap.
        Bitmap bitmap = Bitmap.createBitmap(mwidth, mheight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        image.setBounds(0, 0, mwidth, mheight);
        image.draw(canvas);
        return bitmap;
    }

    /**
     * 创建插件背景
     */
    public GradientDrawable createBackground() {
        // The preference is a transparency percentage and defaults to 75 when missing or empty.
        int alpha = TextUtils.isEmpty(PrefUtils.getString(context,"WidgetAlpha"))?75:Integer.parseInt(PrefUtils.getString(context,"WidgetAlpha"));
        GradientDrawable backgroundGradientDrawable = new GradientDrawable();
        backgroundGradientDrawable.setColor(ResourceUtils.getColor(getBackgroundColorRes()));
        backgroundGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundGradientDrawable.setCornerRadius(ScreenUtils.dp2px(10));
        // 75 gives round(255 × 25 / 100) = 64, 0 gives fully opaque 255, and 100 gives 0.
        backgroundGradientDrawable.setAlpha(Math.round(255 * (100 - alpha) * 1.0f / 100));
        return backgroundGradientDrawable;
    }

    /**
     * 获取插件背景颜色
     */
    public @ColorRes
    int getBackgroundColorRes() {
        // An empty or missing preference, and any unknown name, falls to the default black color.
        String widgetBg = TextUtils.isEmpty(PrefUtils.getString(context, "WidgetBg"))?"":PrefUtils.getString(context, "WidgetBg");
        switch (widgetBg) {
            case "widget_blue":
                return R.color.widget_blue;
            case "widget_orange":
                return R.color.widget_orange;
            case "widget_green":
                return R.color.widget_green;
            default:
                return R.color.widget_black;
        }
    }
}
