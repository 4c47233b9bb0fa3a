package com.zt.weather.utils;

/**
 * 常量
 */
public class ConstUtils {
    /**
     * Ids of the placed WeatherWidget instances, as its last onUpdate received them.
     */
    public static int[] appWidgetIds;
}
