/*
 * String keys under which the SDK stores domains, settings, the ad config and ids in its
 * Preference file.
 */
package com.draralio.sdk.common.util;

/** Preference keys of the SDK. */
public class Item {
    public static final String PREF_URL_CONFIG = "yl_url_config";
    public static final String PREF_URL_COMMON = "yl_url_common";
    public static final String PREF_URL_CORE = "yl_url_core";
    public static final String PREF_URL_COMMENT = "yl_url_comment";
    public static final String PREF_URL_STATIC = "yl_url_static";
    public static final String PREF_URL_REPORT = "yl_url_report";
    public static final String PREF_URL_AD = "yl_url_ad";
    public static final String PREF_USE_MOBILE = "yl_use_mobile";
    public static final String PREF_CLICK_USE_MOBILE = "yl_click_use_mobile";
    public static final String PREF_AD_CONFIG = "yl_ad_config";
    /**
     * These are package-private, so only classes of this package, such as FSUdid, can read these
     * keys.
     */
    static final String PREF_UDID = "yl_udid";
    static final String PREF_USER = "yl_user";
}
