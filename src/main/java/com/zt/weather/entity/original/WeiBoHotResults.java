package com.zt.weather.entity.original;

/**
 * 微博热搜词条 (api/app/weibo). The row shows id - 1 as the rank.
 */
public class WeiBoHotResults {
    public int id;
    public String word;
    public String num;
    public String flag_link;
    public String h5_query_link;
    public String app_query_link;
}
