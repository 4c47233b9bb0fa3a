/*
 * Holds one day's almanac.
 */
package com.zt.weather.entity.original;

import java.util.List;

/**
 * 黄历 (api/Calendar/huangli).
 */
public class HuangLiResults {
    public String nongli_month;
    public String nongli_day;
    public String week;
    public List<String> sui_ci;
    public String sheng_xiao;
    /**
     * Each YiBean and JiBean only wraps a values list, so yi and ji are really lists of string
     * lists.
     */
    public List<YiBean> yi;
    public List<JiBean> ji;

    public static class YiBean {
        public List<String> values;
    }

    public static class JiBean {
        public List<String> values;
    }
}
