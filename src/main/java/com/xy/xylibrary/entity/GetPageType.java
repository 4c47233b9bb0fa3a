package com.xy.xylibrary.entity;

import java.util.List;

/**
 * The task pages (tabs). Also posted as an event, where errorCode tells the sign page what to do.
 */
public class GetPageType {
    private int errorCode;
    private List<DataBean> data;

    public int getErrorCode() {
        return errorCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
