package com.zt.weather.entity.original;

/**
 * A web page's share message (JSON from the page's script).
 */
public class WebMessageResults {
    public String title;
    public String desc;
    public String link;
    public String imgUrl;
}
