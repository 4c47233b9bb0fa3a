package com.zt.weather.entity.original;

/**
 * 图标 (api/Icon/iconinfov2, and the icon lists of the home page). click_action picks what a
 * click does; each list that shows icons reads it its own way (MineIconAdapter, LifeIndexAdapter).
 */
public class Icons {
    public String icon_name;
    public String cover;
    public String link;
    public int click_action;
    public String pkg_name;
    public String describe;
    public String download_title;
    public String download_desc;
    public String dp_download_url;

    public String getIcon_name() {
        return icon_name;
    }

    public String getCover() {
        return cover;
    }

    public String getLink() {
        return link;
    }

    public int getClick_action() {
        return click_action;
    }
}
