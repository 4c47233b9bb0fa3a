/*
 * Each constant holds a path beginning with a slash, which Urls appends to a server base; for
 * example, Urls.getCoreUrl(VIDEO_FEED) gives CORE_URL + "/video/feed".
 */
package com.draralio.sdk.net;

/** Paths of the SDK's endpoints, appended to the base URL of their server. */
public enum Path {
    BOOT_APPINIT("/boot/appinit"),
    PRE_PLAY("/video/preplay"),
    VIDEO_AD_CONFIG("/video/adconfig"),
    VIDEO_CHANNEL_LIST("/video/channels"),
    VIDEO_CP_VIDEO("/video/cp"),
    VIDEO_DETAIL("/video/detail"),
    VIDEO_DETAIL_FEED("/video/detailfeed"),
    VIDEO_FEED("/video/feed"),
    VIDEO_PLAY("/video/play"),
    VIDEO_RELATE("/video/relate"),
    VIDEO_SUB_FEED("/video/subfeed"),
    VIDEO_UGC_FEED("/video/ugcfeed"),
    COMMENT_LIST("/comment/list"),
    COMMENT_ADD("/comment/add"),
    COMMENT_DEL("/comment/del"),
    COMMENT_LIKE("/comment/like"),
    USER_UGC_ISLIKE("/user/ugc/islike"),
    USER_UGC_LIKE("/user/ugc/like");

    /**
     * Because each path starts with "/", a base URL that ends with "/" gives a double slash in the
     * joined URL.
     */
    private final String path;

    Path(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
