package com.zt.lib_basic.util;

/**
 * The status bar helpers of ScreenUtils, under another name.
 */
public class StatusBarUtils extends ScreenUtils {
}
