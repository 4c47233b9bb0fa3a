package com.draralio.sdk.net;

import android.text.TextUtils;

import com.draralio.sdk.common.util.Item;
import com.draralio.sdk.common.util.Preference;

/**
 * Base URLs of the SDK's servers. The init reply replaces them (YLInitRequest.saveDomain); until
 * then they are the values saved by an earlier init, else the init server itself.
 */
public class Urls {
    /** Setting (system property) naming the init server in place of the built-in one. */
    public static final String INIT_URL_PROPERTY = "draralio.init.url";

    public static String COMMON_URL;
    public static String CORE_URL;
    public static String COMMENT_URL;
    public static String STATIC_URL;
    public static String REPORT_URL;
    public static String AD_URL;

    /** Loads the saved domains; called by YLInit.build. */
    public static void load(String initUrl) {
        COMMON_URL = saved(Item.PREF_URL_COMMON, initUrl);
        CORE_URL = saved(Item.PREF_URL_CORE, initUrl);
        COMMENT_URL = saved(Item.PREF_URL_COMMENT, initUrl);
        STATIC_URL = saved(Item.PREF_URL_STATIC, initUrl);
        REPORT_URL = saved(Item.PREF_URL_REPORT, initUrl);
        AD_URL = saved(Item.PREF_URL_AD, initUrl);
    }

    private static String saved(String key, String def) {
        String value = Preference.instance().getString(key);
        return TextUtils.isEmpty(value) ? def : value;
    }

    public static String getCommonUrl(Path path) {
        return COMMON_URL + path.getPath();
    }

    public static String getCoreUrl(Path path) {
        return CORE_URL + path.getPath();
    }

    public static String getCommentUrl(Path path) {
        return COMMENT_URL + path.getPath();
    }

    public static String getStaticUrl(Path path) {
        return STATIC_URL + path.getPath();
    }

    public static String getReportUrl(String path) {
        return REPORT_URL + path;
    }

    public static String getAdUrl(String path) {
        return AD_URL + path;
    }
}
