/*
 * Refreshes every placed instance of the five-day home-screen widget from the reminder city's
 * cached weather. Creating an instance runs an update at once. updateWidgets builds one
 * RemoteViews per widget id and rasterizes a rounded background whose color and transparency come
 * from preferences through createBackground and getBackgroundColorRes. It then fills the current
 * and daily fields, wires three click targets and pushes the views. The loading flag only switches
 * between the animated and static progress views.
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

import java.util.Calendar;
import java.util.Date;

/**
 * 天气插件帮助类
 */
public class Widget3Updater {

    /**
     * Used for the widget manager, preferences, resources and every PendingIntent.
     */
    private Context context;
    /**
     * True shows the animated progress view and hides the static one; false does the reverse.
     */
    private boolean loading;

    /**
     * The constructor performs the full update itself, so each new instance is one refresh; later
     * updateWidgets calls reuse the same loading flag.
     */
    public Widget3Updater(Context context, boolean loading) {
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
            // Only ids bound to WeatherWidgetProvider3; with none placed the array is empty and
            // nothing happens.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, WeatherWidgetProvider3.class));
            for (int appWidgetId : appWidgetIds) {
                RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_item3);

                // The fourth and fifth columns get labels for today plus 3 and plus 4 days. The
                // calendar is re-fetched before the second add so that plus 4 counts from today
                // rather than from the earlier result.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 3);
                views.setTextViewText(R.id.tv_fourth_date, DateUtils.getDayLabel(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd")));

                calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 4);
                views.setTextViewText(R.id.tv_fifth_date, DateUtils.getDayLabel(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd")));

                City weatherData = CityManager.getInstance().getRemindCity();
                // With no reminder city or an empty id, updateAppWidget is skipped and the widget
                // keeps its previous content.
                if (weatherData != null && !TextUtils.isEmpty(weatherData.realmGet$city_id())) {
                    //加载天气地区信息
                    if (weatherData.realmGet$weatherResults() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime() != null
                            && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata() != null) {

                        // RemoteViews can carry a Bitmap but not a Drawable object, so the
                        // gradient is drawn into a bitmap as wide as the screen and 180dp tall.
                        Bitmap bitmap = drawToBitmap(createBackground(), ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(180));
                        views.setImageViewBitmap(R.id.image_bg, bitmap);

                        views.setTextViewText(R.id.tv_location, "" + weatherData.realmGet$city_name());
                        long updateTime = PrefUtils.getLong("last_update_time_key", -1L);
                        // A stored time of -1 means none was saved, and the current time is shown
                        // instead.
                        views.setTextViewText(R.id.tv_update_date, DateUtils.formatDate(updateTime == -1 ? new Date() : new Date(updateTime), "HH:mm") + "发布");

                        // The location marker is shown only for the city whose id is the literal
                        // "location".
                        views.setViewVisibility(R.id.image_location, weatherData.realmGet$city_id().equals("location") ? View.VISIBLE : View.GONE);
                        views.setImageViewResource(R.id.icon_weather,WeatherUtils.getWeatherIconByTime(weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$wea(), weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunrise(), weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$sunset()));
                        views.setTextViewText(R.id.tv_temperature, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherrealtime().realmGet$weatherdata().realmGet$tem() + "°");

                        // Only null is checked here, but entries 0 through 4 are read, so the list
                        // needs five days; with fewer, get throws and the catch below ends the
                        // pass for this and all later widgets.
                        if(weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday()!=null && weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas()!=null){
                            // Day 0 supplies today's range, for example 12 and 20 giving
                            // "12°/20°", along with today's condition; entries 1 to 4 fill the
                            // second to fifth columns as "min°~max°".
                            views.setTextViewText(R.id.tmp_max_min, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$mintem() + "°/" + weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$maxtem() + "°");
                            views.setTextViewText(R.id.cond_txt,weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(0).realmGet$wea());

                            views.setImageViewResource(R.id.icon_second_weather,WeatherUtils.getWeatherIcon(weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$wea()));
                            views.setImageViewResource(R.id.icon_third_weather,WeatherUtils.getWeatherIcon(weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$wea()));
                            views.setImageViewResource(R.id.icon_fourth_weather,WeatherUtils.getWeatherIcon(weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$wea()));
                            views.setImageViewResource(R.id.icon_fifth_weather,WeatherUtils.getWeatherIcon(weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$wea()));

                            views.setTextViewText(R.id.tv_second_temp, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$mintem() + "°~" + weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(1).realmGet$maxtem() + "°");
                            views.setTextViewText(R.id.tv_third_temp, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$mintem() + "°~" + weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(2).realmGet$maxtem() + "°");
                            views.setTextViewText(R.id.tv_fourth_temp, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$mintem() + "°~" + weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(3).realmGet$maxtem() + "°");
                            views.setTextViewText(R.id.tv_fifth_temp, weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$mintem() + "°~" + weatherData.realmGet$weatherResults().realmGet$weather().realmGet$weatherday().realmGet$weatherdatas().get(4).realmGet$maxtem() + "°");

                        }

                        // The progress views are set only when realtime data exists; otherwise
                        // they keep their layout defaults.
                        views.setViewVisibility(R.id.progress_bar, loading ? View.VISIBLE : View.GONE);
                        views.setViewVisibility(R.id.progress_bar_static, loading ? View.GONE : View.VISIBLE);
                    }

                    //点击跳转天气页面
                    Intent intentMain = new Intent(context, SplashActivity.class);
                    intentMain.setAction(Intent.ACTION_MAIN);
                    intentMain.addCategory(Intent.CATEGORY_LAUNCHER);
                    intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Both activity PendingIntents use request code 0; they stay separate because
                    // their intents differ in action and component.
                    views.setOnClickPendingIntent(R.id.ll_widget, PendingIntent.getActivity(context, 0, intentMain, 0));

                    //点击跳转闹钟
                    Intent intentTime = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
                    views.setOnClickPendingIntent(R.id.tv_time, PendingIntent.getActivity(context, 0, intentTime, 0));

                    //点击更新天气
                    Intent intentUpdate = new Intent();
                    // The custom action is sent with an explicit class, so only
                    // WeatherWidgetProvider3 receives the refresh click.
                    intentUpdate.setAction("ACTION_UPDATE_CLICK");
                    intentUpdate.setClass(context, WeatherWidgetProvider3.class);
                    views.setOnClickPendingIntent(R.id.btn_update, PendingIntent.getBroadcast(context, 0, intentUpdate, 0));

                    // Pushed per id; every instance receives an identical view tree.
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
            }
        }catch (Exception e){
            // Any exception, from a day lookup or from parsing the alpha preference, is printed
            // and ends the loop, leaving the remaining widgets untouched.
            e.printStackTrace();
        }
    }

    /**
     * Drawable生成Bitmap
     */
    public Bitmap drawToBitmap(Drawable image, int mwidth, int mheight) {
        // ARGB_8888 keeps the alpha channel, so the rounded corners and the transparency survive
        // rasterizing; the bounds make the drawable fill the whole bitmap.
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
        // The preference holds a transparency percentage; when it is missing or empty the default
        // is 75, and a non-numeric value makes parseInt throw.
        int alpha = TextUtils.isEmpty(PrefUtils.getString(context,"WidgetAlpha"))?75:Integer.parseInt(PrefUtils.getString(context,"WidgetAlpha"));
        GradientDrawable backgroundGradientDrawable = new GradientDrawable();
        backgroundGradientDrawable.setColor(ResourceUtils.getColor(getBackgroundColorRes()));
        backgroundGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundGradientDrawable.setCornerRadius(ScreenUtils.dp2px(10));
        // Converts transparency into opacity: 75 gives round(255 × 25 / 100) = 64, 0 gives 255
        // (fully opaque), and 100 gives 0.
        backgroundGradientDrawable.setAlpha(Math.round(255 * (100 - alpha) * 1.0f / 100));
        return backgroundGradientDrawable;
    }

    /**
     * 获取插件背景颜色
     */
    public @ColorRes
    int getBackgroundColorRes() {
        // An empty or missing preference becomes "", which, like any unknown name, falls to the
        // default black color.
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
