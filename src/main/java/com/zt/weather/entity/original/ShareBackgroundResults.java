/*
 * Describes one share-image background by its theme and image ids, its image source and an untyped
 * md5 value.
 */
package com.zt.weather.entity.original;

/**
 * 分享图片背景实体类
 */

public class ShareBackgroundResults {

    public int backdrop_theme_id;
    public int theme_img_id;
    public String img_src;
    public Object img_md5;
}
