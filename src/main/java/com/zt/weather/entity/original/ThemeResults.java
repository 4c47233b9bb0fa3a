package com.zt.weather.entity.original;

/**
 * 背景主题 (api/app/backdrop-themes). Nothing reads its content.
 */
public class ThemeResults {

}
