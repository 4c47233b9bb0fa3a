/*
 * Holds a life-index response. It has an update time, a link, a code, attribution sources and
 * licenses in ReferBean, and a daily list of LifeIndexBean entries, each with date, type, name,
 * level, category and text as strings.
 */
package com.zt.weather.entity.original;

import java.util.List;

/**
 * 天气指数接口返回实体类
 */

public class IndicesResults {


    public String updateTime;
    public String fxLink;
    public ReferBean refer;
    public String code;
    public List<LifeIndexBean> daily;


    public static class ReferBean {
        public List<String> sources;
        public List<String> license;
    }

    public static class LifeIndexBean {

        public String date;
        public String type;
        public String name;
        public String level;
        public String category;
        public String text;
    }
}
