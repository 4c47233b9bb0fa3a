/*
 * One hot search keyword together with its url.
 */
package com.zt.weather.entity.original;

/**
 * 周公解梦热搜关键字 (api/ZGJM/searchinfo).
 */
public class DreamPopularResults {
    public String name;
    public String url;
}
