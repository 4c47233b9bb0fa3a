/*
 * Maps weather text, alert types and colours, air-quality levels and pollutant readings to
 * drawable or colour resource ids, display strings or animation addresses, and derives summaries
 * from lists of daily WeatherDataBean records. Every member is static and none keeps state, so the
 * methods can be called in any order and from anywhere. Several lookups first cut a compound
 * condition down to one name at the 到 and 转 markers, then switch on it, with the sunrise and
 * sunset strings choosing a day or night variant through DateUtils.isCurrentTimeBetween.
 * getAirQuality turns a numeric AQI into the level names that the string-keyed AQI helpers take.
 * getWeatherText turns skycon codes into the condition names that the concern-page lookups take.
 */
package com.zt.weather.utils;

import android.text.TextUtils;

import com.zt.lib_basic.util.DateUtils;
import com.zt.weather.R;
import com.zt.weather.entity.original.weathers.WeatherDataBean;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气相关工具类
 */
public class WeatherUtils {

    /**
     * 获取天气icon
     *
     * @param weather 天气状况
     */
    public static int getWeatherIcon(String weather) {
        // Passing null for both times makes the 晴 and 多云 cases fall to their day icons, since
        // neither time string is present.
        return getWeatherIconByTime(weather, null, null);
    }

    /**
     * 获取天气icon
     *
     * @param weather 天气状况
     * @return 天气图标
     */
    public static int getWeatherIconByTime(String weather, String sunrise, String sunset) {
        // Empty or null text returns the unknown icon before any substring work, so the later
        // contains and indexOf calls never see null.
        if (TextUtils.isEmpty(weather)) {
            return R.drawable.icon_unknown;
        }
        // The part after 到 is kept first and the part before 转 second, so "晴转小雨到中雨" ends as "中雨";
        // cutting at 转 first would leave "晴" for that input.
        if (weather.contains("到")) {
            weather = weather.substring(weather.indexOf("到") + 1);
        }
        if (weather.contains("转")) {
            weather = weather.substring(0, weather.indexOf("转"));
        }

        // Matching is exact on the reduced text, so text starting with 转 reduces to an empty
        // string and, like any other unlisted text, reaches the unknown icon at the end.
        switch (weather) {
            case "晴":
                // With only sunrise given the time counts as day, with only sunset as night; with
                // both, a true result from isCurrentTimeBetween gives day; with neither, day is
                // the default.
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    //只有日出时间，那么说明是白天
                    return R.drawable.icon_qing_bai;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //只有日落时间，那么说明是晚上
                    return R.drawable.icon_qing_wan;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //如果两个都有根据当前时间来展示
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.icon_qing_bai;
                    } else {
                        return R.drawable.icon_qing_wan;
                    }
                } else {
                    //默认
                    return R.drawable.icon_qing_bai;
                }
            case "阴":
                return R.drawable.icon_yun;
            case "暴雪":
                return R.drawable.icon_baoxue;
            case "暴雨":
                return R.drawable.icon_baoyu;
            case "冰雹":
                return R.drawable.icon_bingbao;
            case "大风":
                return R.drawable.icon_dafeng;
            case "大雪":
                return R.drawable.icon_daxue;
            case "大雨":
                return R.drawable.icon_dayu;
            case "多云":
                // Same four-case day/night rule as 晴, returning the cloudy day or night icon.
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    //只有日出时间，那么说明是白天
                    return R.drawable.icon_duoyun_bai;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //只有日落时间，那么说明是晚上
                    return R.drawable.icon_duoyun_wan;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //如果两个都有根据当前时间来展示
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.icon_duoyun_bai;
                    } else {
                        return R.drawable.icon_duoyun_wan;
                    }
                } else {
                    //默认
                    return R.drawable.icon_duoyun_bai;
                }
            // 霾 shares the heavy-fog icon while 雾 and 雾霾 share the plain fog icon; the three
            // graded haze texts further down each have their own icon.
            case "霾":
            case "大雾":
                return R.drawable.icon_dawu;
            case "雾":
            case "雾霾":
                return R.drawable.icon_wu;
            case "雷暴":
                return R.drawable.icon_leibao;
            case "雷阵雨":
                return R.drawable.icon_leizhenyu;
            case "沙尘":
            case "浮尘":
                return R.drawable.icon_fuchen;
            case "沙尘暴":
                return R.drawable.icon_shachenbao;
            case "雨夹雪":
                return R.drawable.icon_yujiaxue;
            case "中雨":
                return R.drawable.icon_zhongyu;
            case "中雪":
                return R.drawable.icon_zhongxue;
            case "扬沙":
                return R.drawable.icon_yangsha;
            // Bare 雨 and 雪 are drawn with the same icons as their light grades 小雨 and 小雪.
            case "雨":
            case "小雨":
                return R.drawable.icon_xiaoyu;
            case "雪":
            case "小雪":
                return R.drawable.icon_xiaoxue;
            case "阵雨":
                return R.drawable.icon_zhenyu;
            case "阵雪":
                return R.drawable.icon_zhenxue;
            case "中度雾霾":
                return R.drawable.icon_zhongduwumai;
            case "轻度雾霾":
                return R.drawable.icon_qingwumai;
            case "重度雾霾":
                return R.drawable.icon_zhongwumai;
        }
        return R.drawable.icon_unknown;
    }


    /**
     * 获取天气对应的背景颜色
     */
    public static int getWeatherBgRes(String weather, String sunrise, String sunset) {
        // Empty or null text gets the default gradient here, while unlisted text later gets the
        // cloudy-day background instead.
        if (TextUtils.isEmpty(weather)) {
            return R.drawable.gradient_weather_defult_bg;
        }
        // Same 到-then-转 reduction as getWeatherIconByTime, so the icon and the background are
        // chosen from the same condition name for one input text.
        if (weather.contains("到")) {
            weather = weather.substring(weather.indexOf("到") + 1);
        }
        if (weather.contains("转")) {
            weather = weather.substring(0, weather.indexOf("转"));
        }
        switch (weather) {
            case "晴":
                // Night is chosen when only sunset is given or when both are given and
                // isCurrentTimeBetween returns false; every other case gives the day background.
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    //只有日出时间，那么说明是白天
                    return R.drawable.ic_qing_bg;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //只有日落时间，那么说明是晚上
                    return R.drawable.ic_qing_ws_bg;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //如果两个都有根据当前时间来展示
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.ic_qing_bg;
                    } else {
                        return R.drawable.ic_qing_ws_bg;
                    }
                } else {
                    //默认
                    return R.drawable.ic_qing_bg;
                }
            case "阴":
                return R.drawable.ic_yin_bg;
            // 暴雪 and 大雪 share one background, as do 暴雨 and 大雨 below.
            case "暴雪":
                return R.drawable.ic_daxue_bg;
            case "暴雨":
                return R.drawable.ic_dayu_bg;
            case "冰雹":
                return R.drawable.ic_bingbao_bg;
            case "大风":
                return R.drawable.ic_dafeng_bg;
            case "大雪":
                return R.drawable.ic_daxue_bg;
            case "大雨":
                return R.drawable.ic_dayu_bg;
            case "多云":
                if (!TextUtils.isEmpty(sunrise) && TextUtils.isEmpty(sunset)) {
                    //只有日出时间，那么说明是白天
                    return R.drawable.ic_duoyun_bg;
                } else if (TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //只有日落时间，那么说明是晚上
                    return R.drawable.ic_duoyun_ws_bg;
                } else if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    //如果两个都有根据当前时间来展示
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.ic_duoyun_bg;
                    } else {
                        return R.drawable.ic_duoyun_ws_bg;
                    }
                } else {
                    //默认
                    return R.drawable.ic_duoyun_bg;
                }
            // 雾 and 大雾 share the fog background; 霾 and 雾霾 are not listed and reach the cloudy-day
            // default.
            case "雾":
            case "大雾":
                return R.drawable.ic_wu_bg;
            // All four rain grades below 大雨 use one background; 雷阵雨 and 雨夹雪 have their own.
            case "雨":
            case "中雨":
            case "小雨":
            case "阵雨":
                return R.drawable.ic_xiaoyu_bg;
            case "雷阵雨":
                return R.drawable.ic_leizhenyu_bg;
            // Bare 雪 is not listed with the snow grades here, so it reaches the cloudy-day
            // default.
            case "中雪":
            case "小雪":
            case "阵雪":
                return R.drawable.ic_xue_bg;
            case "扬沙":
            case "沙尘":
            case "浮尘":
            case "沙尘暴":
                return R.drawable.ic_shachenbao_bg;
            case "雨夹雪":
                return R.drawable.ic_yujiaxue_bg;
            case "重度雾霾":
            case "中度雾霾":
            case "轻度雾霾":
                return R.drawable.ic_wumai_bg;
            case "雷暴":
                return R.drawable.ic_leibao_bg;
        }
        // Unmatched conditions fall back to the cloudy-day background rather than the gradient
        // used for empty text.
        return R.drawable.ic_duoyun_bg;
    }

    /**
     * 查找气温下降较多的日期
     */
    public static List<WeatherDataBean> filterTempDropDays(RealmList<WeatherDataBean> weatherDataBeans) {
        // A new list is built on every call, so a null or empty input yields an empty list rather
        // than null.
        List<WeatherDataBean> weatherDataBeanList = new ArrayList<>();
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return weatherDataBeanList;
        }
        // Seeding with the first day's high makes the first comparison zero, so the first day is
        // never included.
        int lastMaxTem = weatherDataBeans.get(0).realmGet$maxtem();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            // Each day is compared with the previous day's high; for highs 30, 26, 25, 20 the
            // differences are 0, 4, 1, 5, so the second and fourth days are returned.
            int temDiff = lastMaxTem - weatherDataBean.realmGet$maxtem();
            //当前最高气温比上一天最高气温下降3度及其以上
            if (temDiff >= 3) {
                weatherDataBeanList.add(weatherDataBean);
            }
            // The reference moves to every day, not only to kept ones, so drops are measured day
            // over day rather than from the highest earlier value.
            lastMaxTem = weatherDataBean.realmGet$maxtem();
        }
        return weatherDataBeanList;
    }

    /**
     * 找到下雨的日期列表
     */
    public static List<WeatherDataBean> filterRainyDays(RealmList<WeatherDataBean> weatherDataBeans) {
        List<WeatherDataBean> weatherDataBeanList = new ArrayList<>();
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return weatherDataBeanList;
        }
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            // Any wea text containing 雨 counts, so 雨夹雪, 雷阵雨 and changes such as 晴转小雨 are all kept;
            // empty or null text is skipped before contains is called.
            if (!TextUtils.isEmpty(weatherDataBean.realmGet$wea()) && weatherDataBean.realmGet$wea().contains("雨")) {
                weatherDataBeanList.add(weatherDataBean);
            }
        }
        return weatherDataBeanList;
    }

    /**
     * 天气状况是否包含下雨
     */
    public static boolean isRainy(String weather) {
        // Same substring rule as filterRainyDays, so mixed conditions such as 雨夹雪 or 小雨转晴 count as
        // rainy.
        return !TextUtils.isEmpty(weather) && weather.contains("雨");
    }

    /**
     * 查找气温上升较多的日期
     */
    public static List<WeatherDataBean> filterTempRiseDays(RealmList<WeatherDataBean> weatherDataBeans) {
        List<WeatherDataBean> weatherDataBeanList = new ArrayList<>();
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return weatherDataBeanList;
        }
        // Mirror of filterTempDropDays: the first day compares with itself and is never kept; for
        // highs 20, 24, 25 only the second day, a rise of 4, is returned.
        int lastMaxTem = weatherDataBeans.get(0).realmGet$maxtem();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            // A rise of exactly 3 degrees qualifies.
            if (weatherDataBean.realmGet$maxtem() - lastMaxTem >= 3) {
                weatherDataBeanList.add(weatherDataBean);
            }
            lastMaxTem = weatherDataBean.realmGet$maxtem();
        }
        return weatherDataBeanList;
    }

    /**
     * 是否有大于0的值
     */
    public static boolean hasPositiveValue(RealmList<Double> values) {
        // Null or empty input gives false; otherwise the loop returns true at the first element
        // above zero, so an all-zero or all-negative list gives false.
        if (values == null || values.size() == 0) {
            return false;
        }
        for (Double aDouble : values) {
            if (aDouble > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取天灾图标预警
     */
    public static int getAlertIcon(String alertType) {
        // Alert types are matched as whole strings; a null type makes the String switch throw
        // NullPointerException, and an unknown type gives 0, which Android never uses as a
        // resource id.
        switch (alertType) {
            case "台风":
                return R.drawable.icon_alert_taifeng;
            case "暴雨":
                return R.drawable.icon_alert_baoyu;
            case "暴雪":
                return R.drawable.icon_alert_baoxue;
            case "寒潮":
                return R.drawable.icon_alert_hanchao;
            case "大风":
                return R.drawable.icon_alert_dafeng;
            case "沙尘暴":
                return R.drawable.icon_alert_shachenbao;
            case "霾":
                return R.drawable.icon_alert_wumai;
            case "霜冻":
                return R.drawable.icon_alert_shuangdong;
            case "冰雹":
                return R.drawable.icon_alert_bingbao;
            case "雷电":
                return R.drawable.icon_alert_leidian;
            case "干旱":
                return R.drawable.icon_alert_ganhan;
            case "高温":
                return R.drawable.icon_alert_gaowen;
            case "大雾":
                return R.drawable.icon_alert_dawu;
            case "道路结冰":
                return R.drawable.icon_alert_daolujiebing;
            case "森林火灾":
                return R.drawable.icon_alert_senlinhuozai;
            case "雷雨大风":
                return R.drawable.icon_alert_leiyudafeng;
        }
        return 0;
    }

    /**
     * 获取预警颜色
     */
    public static String getAlertColor(String color) {
        // Unknown colour names give an empty string, so a caller that parses the result needs to
        // check for that first; a null name throws from the switch.
        switch (color) {
            case "红色":
                return "#FFFF5336";
            case "橙色":
                return "#FFFFA136";
            case "黄色":
                return "#FFFFCD36";
            case "蓝色":
                return "#FF2B7BEF";
        }
        return "";
    }

    /**
     * 获取预警颜色名称
     */
    public static String getAlertColorName(String color) {
        // Accepts the same four colour names as getAlertColor; unknown names give an empty string.
        switch (color) {
            case "红色":
                return "RED";
            case "橙色":
                return "ORANGE";
            case "黄色":
                return "YELLOW";
            case "蓝色":
                return "BLUE";
        }
        return "";
    }

    /**
     * 获取预警对应的shape
     */
    public static int getAlertShape(String color) {
        // Keyed by colour name, while getAlertLevelBackground returns these same four shapes keyed
        // by a two-digit level code.
        switch (color) {
            case "红色":
                return R.drawable.shape_alert_red;
            case "橙色":
                return R.drawable.shape_alert_orange;
            case "黄色":
                return R.drawable.shape_alert_yellow;
            case "蓝色":
                return R.drawable.shape_alert_blue;
        }
        return 0;
    }

    /**
     * 获取预警窗口shape
     */
    public static int getAlertPageShape(String color) {
        // Page-sized counterpart of getAlertShape with the same four keys; unknown colours give 0.
        switch (color) {
            case "红色":
                return R.drawable.shape_alert_page_red;
            case "橙色":
                return R.drawable.shape_alert_page_orange;
            case "黄色":
                return R.drawable.shape_alert_page_yellow;
            case "蓝色":
                return R.drawable.shape_alert_page_blue;
        }
        return 0;
    }

    /**
     * 获取预警大图
     */
    public static int getAlertIconLarge(String alertType) {
        // The type order here matches the names array in getAlertName, so code "01" through "16"
        // and these cases pick the same picture; getAlertIcon covers the same sixteen types in
        // another order.
        switch (alertType) {
            case "台风":
                return R.drawable.ic_alert_large_01;
            case "暴雨":
                return R.drawable.ic_alert_large_02;
            case "暴雪":
                return R.drawable.ic_alert_large_03;
            case "寒潮":
                return R.drawable.ic_alert_large_04;
            case "大风":
                return R.drawable.ic_alert_large_05;
            case "沙尘暴":
                return R.drawable.ic_alert_large_06;
            case "高温":
                return R.drawable.ic_alert_large_07;
            case "干旱":
                return R.drawable.ic_alert_large_08;
            case "雷电":
                return R.drawable.ic_alert_large_09;
            case "冰雹":
                return R.drawable.ic_alert_large_10;
            case "霜冻":
                return R.drawable.ic_alert_large_11;
            case "大雾":
                return R.drawable.ic_alert_large_12;
            case "霾":
                return R.drawable.ic_alert_large_13;
            case "道路结冰":
                return R.drawable.ic_alert_large_14;
            case "森林火灾":
                return R.drawable.ic_alert_large_15;
            case "雷雨大风":
                return R.drawable.ic_alert_large_16;
        }
        return 0;
    }

    /**
     * 获取空气质量颜色
     */
    public static int getAqiColor(String aqi) {
        // The six level names accepted are exactly those getAirQuality returns; any other text
        // gives 0 and null throws from the switch.
        switch (aqi) {
            case "优":
                return R.color.aqi_quality_green;
            case "良":
                return R.color.aqi_quality_yellow;
            case "轻度":
                return R.color.aqi_quality_orange;
            case "中度":
                return R.color.aqi_quality_deep_orange;
            case "重度":
                return R.color.aqi_quality_deep_purple;
            case "严重":
                return R.color.aqi_quality_purple;
        }
        return 0;
    }

    /**
     * 获取空气质量趋势线
     */
    public static int getAqiLineRes(String aqi) {
        // Same six keys and 0 fallback as getAqiColor, so it also works directly on getAirQuality
        // output.
        switch (aqi) {
            case "优":
                return R.drawable.line_weather_quality_green;
            case "良":
                return R.drawable.line_weahter_quality_yellow;
            case "轻度":
                return R.drawable.line_weahter_quality_orange;
            case "中度":
                return R.drawable.line_weather_quality_deep_orange;
            case "重度":
                return R.drawable.line_weather_quality_deep_purple;
            case "严重":
                return R.drawable.line_weather_quality_purple;
        }
        return 0;
    }

    /**
     * 获取空气质量icon
     */
    public static int getAqiLeafIcon(String aqi) {
        // Leaf icon per level, keyed like getAqiColor.
        switch (aqi) {
            case "优":
                return R.drawable.ic_quality_green_leef;
            case "良":
                return R.drawable.ic_quality_yellow_leef;
            case "轻度":
                return R.drawable.ic_quality_orange_leef;
            case "中度":
                return R.drawable.ic_quality_deep_orange_leef;
            case "重度":
                return R.drawable.ic_quality_deep_purple_leef;
            case "严重":
                return R.drawable.ic_quality_purple_leef;
        }
        return 0;
    }

    /**
     * 获取空气质量半透明值
     */
    public static int getAqiTransColor(String aqi) {
        // Translucent counterparts of the colours in getAqiColor, with the same keys and fallback.
        switch (aqi) {
            case "优":
                return R.color.aqi_quality_trans_green;
            case "良":
                return R.color.aqi_quality_trans_yellow;
            case "轻度":
                return R.color.aqi_quality_trans_orange;
            case "中度":
                return R.color.aqi_quality_trans_deep_orange;
            case "重度":
                return R.color.aqi_quality_trans_deep_purple;
            case "严重":
                return R.color.aqi_quality_trans_purple;
        }
        return 0;
    }

    /**
     * 获取空气质量半透明趋势线
     */
    public static int getAqiTransLineRes(String aqi) {
        // Translucent trend lines, paired level by level with getAqiLineRes.
        switch (aqi) {
            case "优":
                return R.drawable.trans_line_weather_quality_green;
            case "良":
                return R.drawable.trans_line_weahter_quality_yellow;
            case "轻度":
                return R.drawable.trans_line_weahter_quality_orange;
            case "中度":
                return R.drawable.trans_line_weather_quality_deep_orange;
            case "重度":
                return R.drawable.trans_line_weather_quality_deep_purple;
            case "严重":
                return R.drawable.trans_line_weather_quality_purple;
        }
        return 0;

    }

    /**
     * 获取空气质量圆点
     */
    public static int getAqiOvalRes(String aqi) {
        // Dot drawables for the same six levels; other text gives 0.
        switch (aqi) {
            case "优":
                return R.drawable.oval_weather_quality_green;
            case "良":
                return R.drawable.oval_weahter_quality_yellow;
            case "轻度":
                return R.drawable.oval_weahter_quality_orange;
            case "中度":
                return R.drawable.oval_weather_quality_deep_orange;
            case "重度":
                return R.drawable.oval_weather_quality_deep_purple;
            case "严重":
                return R.drawable.oval_weather_quality_purple;
        }
        return 0;

    }

    /**
     * 获取空气质量色块
     */
    public static int getAqiRectangleRes(String aqi) {
        // getAqiBackground reaches this through getAirQuality, so a numeric AQI also lands on one
        // of these six blocks.
        switch (aqi) {
            case "优":
                return R.drawable.rectangle_weather_quality_green;
            case "良":
                return R.drawable.rectangle_weahter_quality_yellow;
            case "轻度":
                return R.drawable.rectangle_weahter_quality_orange;
            case "中度":
                return R.drawable.rectangle_weather_quality_deep_orange;
            case "重度":
                return R.drawable.rectangle_weather_quality_deep_purple;
            case "严重":
                return R.drawable.rectangle_weather_quality_purple;
        }
        return 0;
    }

    /**
     * The value is truncated to int before banding, so 100.9 becomes 100 and stays green while 101
     * turns yellow; the integer bands leave no gap between 100 and 101.
     */
    public static int getAqiIndexRes(double aqiIndex) {
        int index = (int) aqiIndex;
        // Negative readings miss every band and reach the final else, which also returns green.
        if (index >= 0 && index <= 100) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (index >= 101 && index <= 200) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (index >= 201 && index <= 700) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (index >= 701 && index <= 1200) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (index >= 1201 && index <= 2340) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (index > 2340) {
            return R.drawable.rectangle_weather_quality_purple;
        } else {
            return R.drawable.rectangle_weather_quality_green;
        }
    }

    /**
     * Same six-band scheme with its own limits: 160.5 truncates to 160 and stays green, 161 is
     * yellow, and anything above 800 is the top band.
     */
    public static int getSecondaryIndexRes(double secondIndex) {
        int index = (int) secondIndex;
        if (index >= 0 && index <= 160) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (index >= 161 && index <= 200) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (index >= 201 && index <= 300) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (index >= 301 && index <= 400) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (index >= 401 && index <= 800) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (index > 800) {
            return R.drawable.rectangle_weather_quality_purple;
        } else {
            return R.drawable.rectangle_weather_quality_green;
        }
    }

    /**
     * O3 bands run 0–50, 51–150, 151–250, 251–350, 351–420 and above 420, each limit inclusive
     * after truncation; 150.7 becomes 150 and is yellow.
     */
    public static int getO3LevelRes(double o3) {
        int level = (int) o3;
        if (level >= 0 && level <= 50) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (level >= 51 && level <= 150) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (level >= 151 && level <= 250) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (level >= 251 && level <= 350) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (level >= 351 && level <= 420) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (level > 420) {
            return R.drawable.rectangle_weather_quality_purple;
        } else {
            return R.drawable.rectangle_weather_quality_green;
        }
    }

    /**
     * PM10 bands follow the same pattern with upper limits 35, 75, 115, 150 and 250; 75.9
     * truncates to 75 and stays yellow.
     */
    public static int getPm10LevelRes(double pm10) {
        int level = (int) pm10;
        if (level >= 0 && level <= 35) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (level >= 36 && level <= 75) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (level >= 76 && level <= 115) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (level >= 116 && level <= 150) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (level >= 151 && level <= 250) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (level > 250) {
            return R.drawable.rectangle_weather_quality_purple;
        } else {
            return R.drawable.rectangle_weather_quality_green;
        }
    }

    /**
     * SO2 bands end at 150, 500, 650, 800 and 1600; as in the other banding helpers, a negative
     * value returns green.
     */
    public static int getSo2LevelRes(double so2) {
        int level = (int) so2;
        if (level >= 0 && level <= 150) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (level >= 151 && level <= 500) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (level >= 501 && level <= 650) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (level >= 651 && level <= 800) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (level >= 801 && level <= 1600) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (level > 1600) {
            return R.drawable.rectangle_weather_quality_purple;
        } else {
            return R.drawable.rectangle_weather_quality_green;
        }
    }

    /**
     * CO is scaled by 1000 before the cast so three decimals survive truncation: 4.2 becomes 4200
     * and is green, 7.5 becomes 7500 and is yellow; the bands equal unscaled limits of 5, 10, 35,
     * 60 and 90.
     */
    public static int getCoLevelRes(double co) {
        // 放大1000倍后按区间分级
        int level = (int) (co * 1000);
        // A reading of 5.0004 scales to about 5000.4, truncates to 5000 and stays in the green
        // band.
        if (level >= 0 && level <= 5000) {
            return R.drawable.rectangle_weather_quality_green;
        } else if (level >= 5001 && level <= 10000) {
            return R.drawable.rectangle_weahter_quality_yellow;
        } else if (level >= 10001 && level <= 35000) {
            return R.drawable.rectangle_weahter_quality_orange;
        } else if (level >= 35001 && level <= 60000) {
            return R.drawable.rectangle_weather_quality_deep_orange;
        } else if (level >= 60001 && level <= 90000) {
            return R.drawable.rectangle_weather_quality_deep_purple;
        } else if (level > 90000) {
            return R.drawable.rectangle_weather_quality_purple;
        } else {
            return R.drawable.rectangle_weather_quality_green;
        }
    }

    /**
     * 计算平均最低气温~平均最高气温
     */
    public static String getAverageTempRange(RealmList<WeatherDataBean> weatherDataBeans) {
        // Null or empty input gives an empty string rather than "0~0", which also keeps the later
        // divisions from dividing by zero.
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return "";
        }
        int averageMaxTem = 0;
        int averageMinTem = 0;
        // Highs and lows are summed as ints and each sum is divided by the count with integer
        // division, which truncates toward zero: lows 3 and 4 give 7 / 2 = 3, lows -1 and -2 give
        // -3 / 2 = -1.
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            averageMaxTem = averageMaxTem + weatherDataBean.realmGet$maxtem();
            averageMinTem = averageMinTem + weatherDataBean.realmGet$mintem();
        }
        averageMinTem = averageMinTem / weatherDataBeans.size();
        averageMaxTem = averageMaxTem / weatherDataBeans.size();

        // The low comes first and no unit is added, e.g. "3~12".
        return averageMinTem + "~" + averageMaxTem;
    }

    /**
     * 获取关心我页面天气图标
     *
     * @param weather 天气
     * @return 天气图标
     */
    public static int getConcernIcon(String weather) {
        // Null times make 晴 and 多云 fall back to their day icons.
        return getConcernIconByTime(weather, null, null);
    }

    /**
     * 获取关心我页面天气图标
     *
     * @param weather 天气
     * @return 天气图标
     */
    public static int getConcernIconByTime(String weather, String sunrise, String sunset) {
        // There is no empty check or 到/转 reduction here, so the text must be a single condition
        // name; null throws NullPointerException from the String switch, and compound or unlisted
        // text gets the sunny icon.
        switch (weather) {
            case "晴":
                // Night is chosen only when both times are present and isCurrentTimeBetween
                // returns false; a lone sunrise or sunset gives the day icon, unlike
                // getWeatherIconByTime, where a lone sunset means night.
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.ic_concern_sun;
                    }
                    return R.drawable.ic_concern_sun_night;
                }
                return R.drawable.ic_concern_sun;
            case "大雪":
            case "暴雪":
            case "小雪":
            case "中雪":
                return R.drawable.ic_concern_snow;
            // 雾 and the three graded haze texts share the haze icon; 大雾, 霾, 雷阵雨, 雨夹雪 and other
            // unlisted conditions fall through to the sunny default.
            case "雾":
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾":
                return R.drawable.ic_concern_haze;
            case "阴":
                return R.drawable.ic_concern_cloud;
            case "大雨":
            case "暴雨":
                return R.drawable.ic_concern_heavy_rain;
            case "大风":
                return R.drawable.ic_concern_wind;
            case "小雨":
            case "中雨":
                return R.drawable.ic_concern_light_rain;
            case "浮尘":
            case "沙尘":
                return R.drawable.ic_concern_dust;
            case "多云":
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    // 当前时间是否在白天还是晚上
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.ic_concern_cloudy_day;
                    }
                    return R.drawable.ic_concern_cloudy_night;
                }
                return R.drawable.ic_concern_cloudy_day;
        }
        // The sunny icon is also what getSkyconIcon gets for an unknown skycon code, since
        // getWeatherText returns an empty string for it.
        return R.drawable.ic_concern_sun;
    }

    /**
     * 获取关心我页面头部天气背景图
     *
     * @param weather 天气
     * @return 关心我页面头部天气背景图
     */
    public static int getConcernBg(String weather) {
        // Null times select the day backgrounds for 晴 and 多云.
        return getConcernBgByTime(weather, null, null);
    }

    /**
     * 获取关心我页面头部天气背景图
     *
     * @param weather 天气
     * @return 关心我页面头部天气背景图
     */
    public static int getConcernBgByTime(String weather, String sunrise, String sunset) {
        // 判断天气和时间来显示图片
        switch (weather) {
            case "晴":
                // Same keys and day/night rule as getConcernIconByTime, so the header background
                // matches the icon for one condition; a null weather throws from the switch.
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.shape_concern_page_sun_bg;
                    }
                    return R.drawable.shape_concern_page_sun_night_bg;
                }
                return R.drawable.shape_concern_page_sun_bg;
            case "大雪":
            case "暴雪":
            case "小雪":
            case "中雪":
                return R.drawable.shape_concern_page_snow_bg;
            case "雾":
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾":
                return R.drawable.shape_concern_page_haze_bg;
            case "阴":
                return R.drawable.shape_concern_page_cloudy_bg;
            case "大雨":
            case "暴雨":
                return R.drawable.shape_concern_page_heavy_rain_bg;
            case "大风":
                return R.drawable.shape_concern_page_wind_bg;
            case "小雨":
            case "中雨":
                return R.drawable.shape_concern_page_light_rain_bg;
            case "浮尘":
            case "沙尘":
                return R.drawable.shape_concern_page_dust_bg;
            case "多云":
                if (!TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset)) {
                    // 当前时间是否在白天还是晚上
                    if (DateUtils.isCurrentTimeBetween(sunrise, sunset)) {
                        return R.drawable.shape_concern_page_cloudy_day_bg;
                    }
                    return R.drawable.shape_concern_page_cloudy_night_bg;
                }
                return R.drawable.shape_concern_page_cloudy_day_bg;
        }
        // Unlisted conditions get the sunny background, matching the sunny fallback of the concern
        // icon.
        return R.drawable.shape_concern_page_sun_bg;
    }

    /**
     * 统计炎热的天数
     */
    public static int countHotDays(RealmList<WeatherDataBean> weatherDataBeans) {
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return 0;
        }
        int count = 0;
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            // A high of exactly 35 counts as hot.
            if (weatherDataBean.realmGet$maxtem() >= 35) {
                count++;
            }
        }
        return count;
    }


    /**
     * 统计寒冷的天数
     */
    public static int countColdDays(RealmList<WeatherDataBean> weatherDataBeans) {
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return 0;
        }
        int count = 0;
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            // A low of exactly 5 counts as cold; cold uses the daily low while hot uses the daily
            // high, so one day can count as both.
            if (weatherDataBean.realmGet$mintem() <= 5) {
                count++;
            }
        }
        return count;
    }

    /**
     * 找出最高气温的日期
     */
    public static String findHighestTempDate(RealmList<WeatherDataBean> weatherDataBeans) {
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return "";
        }
        String date;
        // Seeded from the first day and replaced only on a strictly higher value, so on ties the
        // earliest day wins: highs 30, 33, 33 select the second day.
        int temperature = weatherDataBeans.get(0).realmGet$maxtem();
        date = weatherDataBeans.get(0).realmGet$date();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (weatherDataBean.realmGet$maxtem() > temperature) {
                temperature = weatherDataBean.realmGet$maxtem();
                date = weatherDataBean.realmGet$date();
            }
        }
        // The chosen date string is passed to DateUtils.formatDate with the patterns yyyy/MM/dd
        // and MM月dd日, the same call that ends findLowestTempDate.
        return DateUtils.formatDate(date, "yyyy/MM/dd", "MM月dd日");
    }

    /**
     * 找出最低气温的日期
     */
    public static String findLowestTempDate(RealmList<WeatherDataBean> weatherDataBeans) {
        if (weatherDataBeans == null || weatherDataBeans.size() == 0) {
            return "";
        }
        String date;
        // Mirror of findHighestTempDate on the daily low with a strict less-than, so among equal
        // lows the earliest day is returned.
        int temperature = weatherDataBeans.get(0).realmGet$mintem();
        date = weatherDataBeans.get(0).realmGet$date();
        for (WeatherDataBean weatherDataBean : weatherDataBeans) {
            if (weatherDataBean.realmGet$mintem() < temperature) {
                temperature = weatherDataBean.realmGet$mintem();
                date = weatherDataBean.realmGet$date();
            }
        }
        return DateUtils.formatDate(date, "yyyy/MM/dd", "MM月dd日");
    }

    /**
     * 获取关心的人人物的图标
     */
    public static int getConcernPersonIcon(int identity) {
        // Codes 1 to 6 each have an icon; any other identity gives 0.
        switch (identity) {
            case 1:
                return R.drawable.ic_concern_wife;
            case 2:
                return R.drawable.ic_concern_husband;
            case 3:
                return R.drawable.ic_concern_mon;
            case 4:
                return R.drawable.ic_concern_father;
            case 5:
                return R.drawable.ic_concern_daughter;
            case 6:
                return R.drawable.ic_concern_son;
        }
        return 0;
    }

    /**
     * 彩云天气现象(skycon)对应的天气文字, e.g. "LIGHT_RAIN" gives "小雨". Unknown codes give "".
     */
    public static String getWeatherText(String skycon) {
        // A null code throws NullPointerException from the switch. The day and night codes for
        // clear and partly cloudy give the same text, so the night distinction is lost here.
        switch (skycon) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                return "晴";
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                return "多云";
            case "CLOUDY":
                return "阴";
            case "LIGHT_HAZE":
                return "轻度雾霾";
            case "MODERATE_HAZE":
                return "中度雾霾";
            case "HEAVY_HAZE":
                return "重度雾霾";
            case "LIGHT_RAIN":
                return "小雨";
            case "MODERATE_RAIN":
                return "中雨";
            case "HEAVY_RAIN":
                return "大雨";
            case "STORM_RAIN":
                return "暴雨";
            case "FOG":
                return "雾";
            case "LIGHT_SNOW":
                return "小雪";
            case "MODERATE_SNOW":
                return "中雪";
            case "HEAVY_SNOW":
                return "大雪";
            case "STORM_SNOW":
                return "暴雪";
            case "DUST":
                return "浮尘";
            case "SAND":
                return "沙尘";
            case "WIND":
                return "大风";
        }
        return "";
    }

    /**
     * 彩云天气现象对应的关心页面图标; the two night codes take the night icons.
     */
    public static int getSkyconIcon(String skycon) {
        // The two night codes are handled first because getWeatherText would turn them into 晴 and
        // 多云, and getConcernIcon without times would then pick the day icons.
        switch (skycon) {
            case "CLEAR_NIGHT":
                return R.drawable.ic_concern_sun_night;
            case "PARTLY_CLOUDY_NIGHT":
                return R.drawable.ic_concern_cloudy_night;
        }
        // Every other code goes through text and then the icon lookup; "HEAVY_SNOW" gives 大雪 and
        // then the snow icon.
        return getConcernIcon(getWeatherText(skycon));
    }

    /**
     * 风向: direction is the degrees (clockwise from north) the wind comes from; below 1 km/h
     * there is no wind to name.
     */
    public static String getWindDirection(double speed, double direction) {
        // Speeds below 1 give 静风 whatever the direction, the same cut-off at which getWindLevel
        // stays at level 0.
        if (speed < 1) {
            return "静风";
        }
        // Eight 45-degree sectors in clockwise order starting from north.
        String[] names = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
        // Adding 360 after the first % makes negative angles positive, and the 22.5 shift centres
        // each sector on its compass point before the final % 360 and division by 45. 350 gives
        // 12.5 and index 0, 北风; 100 gives 122.5 and index 2, 东风; -30 gives 352.5 and index 7, 西北风.
        return names[(int) (((direction % 360) + 360 + 22.5) % 360 / 45)];
    }

    /**
     * 风力等级 from the speed in km/h (Beaufort scale), e.g. 15.0 gives "3级".
     */
    public static String getWindLevel(double speed) {
        // Lower bounds of levels 1 to 12; the loop counts how many of them the speed reaches.
        double[] bounds = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};
        int level = 0;
        // For 15.0 the bounds 1, 6 and 12 are reached and 20 is not, so the level is 3; speeds of
        // 118 and above stop at 12, speeds below 1 stay at 0, and NaN fails every comparison and
        // gives 0.
        while (level < bounds.length && speed >= bounds[level]) {
            level++;
        }
        return level + "级";
    }

    /**
     * 空气质量 of a Chinese AQI value, in the level names the AQI colour helpers take ("优", "良",
     * "轻度" ...).
     */
    public static String getAirQuality(double aqi) {
        // Each limit is inclusive: 50 is 优, 50.5 is 良, 300 is 重度, and anything above 300 is 严重;
        // negative values give 优.
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度";
        } else if (aqi <= 200) {
            return "中度";
        } else if (aqi <= 300) {
            return "重度";
        }
        return "严重";
    }

    /**
     * 空气质量等级文字, e.g. 120 gives "轻度污染".
     */
    public static String getAqiLevel(double aqi) {
        String quality = getAirQuality(aqi);
        // 优 and 良 are returned unchanged and higher levels get 污染 appended, so 80 gives 良 and 250
        // gives 重度污染.
        return aqi <= 100 ? quality : quality + "污染";
    }

    /**
     * 空气质量色块 of a Chinese AQI value.
     */
    public static int getAqiBackground(double aqi) {
        // The number is first turned into a level name, so 180 becomes 中度 and gets that level's
        // rectangle.
        return getAqiRectangleRes(getAirQuality(aqi));
    }

    /**
     * 预警级别背景: the last two digits of an alert code, "01" blue to "04" red. Others give 0.
     */
    public static int getAlertLevelBackground(String level) {
        // Keyed by two-digit level codes, returning the same four shapes that getAlertShape
        // returns by colour name; anything other than exactly "01" to "04" gives 0.
        switch (level) {
            case "01":
                return R.drawable.shape_alert_blue;
            case "02":
                return R.drawable.shape_alert_yellow;
            case "03":
                return R.drawable.shape_alert_orange;
            case "04":
                return R.drawable.shape_alert_red;
        }
        return 0;
    }

    /**
     * 预警类型名称: the first two digits of an alert code, in the order of getAlertIconLarge.
     * Others give "".
     */
    public static String getAlertName(String type) {
        // Index i holds the name for code i + 1, in the same order as the cases of
        // getAlertIconLarge.
        String[] names = {"台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴", "高温", "干旱", "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火灾", "雷雨大风"};
        // Only exactly two digits are parsed, so "05" gives index 4, 大风, while "5", "005" or "1a"
        // give -1; "00" parses to 0 and also gives -1. A null type throws NullPointerException
        // from matches.
        int index = type.matches("\\d{2}") ? Integer.parseInt(type) - 1 : -1;
        // Codes above "16" fall outside the array and give an empty string.
        return index >= 0 && index < names.length ? names[index] : "";
    }

    /**
     * 根据数字获取农历日
     */
    public static String getChineseDay(int day
    ) {
        // Only the first ten numerals are ever read, since numberIndex never exceeds 9.
        String[] chineseNumber = new String[]
                {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

        // Prefix chosen by the tens digit: 0 gives 初, 1 gives 十, 2 gives 廿, 3 gives 三.
        String[] starts = new String[]
                {"初", "十", "廿", "三"};

        int numberIndex;
        // The tens digit picks the prefix and the units digit the numeral, with a units digit of 0
        // mapped to 十 at index 9: 21 gives 廿一, 5 gives 初五, 15 gives 十五, 30 gives 三十.
        int startIndex = day / 10;

        if (day % 10 == 0) {
            numberIndex = 9;
        } else {
            numberIndex = day % 10 - 1;
        }

        // Days above 30 return before any array is read, so a large day never indexes past the
        // prefix array.
        if (day > 30) {
            return "";
        }
        // 20 and 10 are special-cased because the general rule would build 廿十 and 十十.
        if (day == 20) {
            return "二十";
        }
        if (day == 10) {
            return "初十";
        } else {
            return starts[startIndex] + chineseNumber[numberIndex];
        }
    }

    /**
     * 根据序号输出农历月
     */
    public static String getChineseMonthName(int month) {
        // The first month is named 正月 and the twelfth 腊月; any number outside 1 to 12 gives an
        // empty string.
        switch (month) {
            case 1:
                return "正月";
            case 2:
                return "二月";
            case 3:
                return "三月";
            case 4:
                return "四月";
            case 5:
                return "五月";
            case 6:
                return "六月";
            case 7:
                return "七月";
            case 8:
                return "八月";
            case 9:
                return "九月";
            case 10:
                return "十月";
            case 11:
                return "十一月";
            case 12:
                return "腊月";
        }
        return "";
    }

    /**
     * 根据天气状况获取天气动画资源地址
     *
     * @param condition   天气状况
     * @param sunriseStr  日出时间
     * @param sunsetStr   日落时间
     * @return 天气动画资源地址
     */
    public static String getWeatherAnimationUrl(String condition, String sunriseStr, String sunsetStr) {
        // Empty or null text returns an empty string instead of the cloudy default used for
        // unlisted conditions.
        if (TextUtils.isEmpty(condition)) {
            return "";
        }
        // Same 到-then-转 reduction as the icon and background lookups, so all three see one
        // condition name for one input text.
        if (condition.contains("到")) {
            condition = condition.substring(condition.indexOf("到") + 1);
        }
        if (condition.contains("转")) {
            condition = condition.substring(0, condition.indexOf("转"));
        }

        // 默认多云动画
        String defaultAnimationUrl = "http://assets.example/weather/v2/duoyun.zip";

        // Each case returns the address of a zip animation; unmatched text gets the cloudy-day
        // animation held in defaultAnimationUrl.
        switch (condition) {
            // The time rules for 晴 and 多云 match getWeatherIconByTime, so the animation and the
            // icon agree on day or night.
            case "晴":
                // 如果只有日出时间，那么认为是白天
                if (!TextUtils.isEmpty(sunriseStr) && TextUtils.isEmpty(sunsetStr)) {
                    return "http://assets.example/weather/v2/qing.zip";
                }
                // 如果只有日落时间，那么认为是晚上
                if (TextUtils.isEmpty(sunriseStr) && !TextUtils.isEmpty(sunsetStr)) {
                    return "http://assets.example/weather/v2/qing_ws.zip";
                }
                // 如果日出日落都有，那么当前时间是否在白天还是晚上
                if (!TextUtils.isEmpty(sunriseStr) && !TextUtils.isEmpty(sunsetStr)) {
                    if (DateUtils.isCurrentTimeBetween(sunriseStr, sunsetStr)) {
                        return "http://assets.example/weather/v2/qing.zip";
                    }
                    return "http://assets.example/weather/v2/qing_ws.zip";
                }
                // 默认白天
                return "http://assets.example/weather/v2/qing.zip";
            case "阴":
                return "http://assets.example/weather/v2/yin.zip";
            case "暴雪":
                return "http://assets.example/weather/v2/baoxue.zip";
            case "暴雨":
                return "http://assets.example/weather/v2/baoyu.zip";
            case "冰雹":
                return "http://assets.example/weather/v2/binbao.zip";
            case "大风":
                return "http://assets.example/weather/v2/dafeng.zip";
            case "大雪":
                return "http://assets.example/weather/v2/daxue.zip";
            case "大雨":
                return "http://assets.example/weather/v2/dayu.zip";
            case "多云":
                // 如果只有日出时间，那么认为是白天
                if (!TextUtils.isEmpty(sunriseStr) && TextUtils.isEmpty(sunsetStr)) {
                    return "http://assets.example/weather/v2/duoyun.zip";
                }
                // 如果只有日落时间，那么认为是晚上
                if (TextUtils.isEmpty(sunriseStr) && !TextUtils.isEmpty(sunsetStr)) {
                    return "http://assets.example/weather/v2/duoyun_ws.zip";
                }
                // 如果日出日落都有，那么当前时间是否在白天还是晚上
                if (!TextUtils.isEmpty(sunriseStr) && !TextUtils.isEmpty(sunsetStr)) {
                    if (DateUtils.isCurrentTimeBetween(sunriseStr, sunsetStr)) {
                        return "http://assets.example/weather/v2/duoyun.zip";
                    }
                    return "http://assets.example/weather/v2/duoyun_ws.zip";
                }
                // 默认白天
                return "http://assets.example/weather/v2/duoyun.zip";
            // 扬沙, 浮尘, 沙尘 and 沙尘暴 all share one sand animation.
            case "扬沙":
                return "http://assets.example/weather/v2/shachenbao.zip";
            case "雷阵雨":
                return "http://assets.example/weather/v2/leizhenyu.zip";
            case "雨夹雪":
                return "http://assets.example/weather/v2/yujiaxue.zip";
            case "雨":
            case "小雨":
            case "阵雨":
                return "http://assets.example/weather/v2/xiaoyu.zip";
            case "小雪":
            case "阵雪":
                return "http://assets.example/weather/v2/xiaoxue.zip";
            case "轻度雾霾":
            case "中度雾霾":
            case "重度雾霾":
                return "http://assets.example/weather/v2/wumai.zip";
            case "中雨":
                return "http://assets.example/weather/v2/zhongyu.zip";
            case "中雪":
                return "http://assets.example/weather/v2/zhongxue.zip";
            case "雾":
            case "大雾":
                return "http://assets.example/weather/v2/wu.zip";
            case "浮尘":
                return "http://assets.example/weather/v2/shachenbao.zip";
            case "沙尘":
            case "沙尘暴":
                return "http://assets.example/weather/v2/shachenbao.zip";
            case "雷暴":
                return "http://assets.example/weather/v2/leibao.zip";
        }
        // Conditions not listed, such as 霾, 雾霾 or bare 雪, get the cloudy-day animation.
        return defaultAnimationUrl;
    }
}
