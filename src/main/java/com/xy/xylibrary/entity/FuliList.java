/*
 * Answer holding the week's red-packet days: a message, and a wrapper whose own data list has one
 * entry per day with its gold and status.
 */
package com.xy.xylibrary.entity;

import java.util.List;

/**
 * The week's daily red packets. Status -1 expired, 0 can be claimed, 1 claimed, 2 not yet due.
 */
public class FuliList {
    private String msg;
    private DataBeanX data;

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Reached from the top-level answer as getData().getData().
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int day;
            private int gold;
            private int status;

            public int getDay() {
                return day;
            }

            public int getGold() {
                return gold;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
