/*
 * A Gson bean for the withdrawal_list answer: a list of coupons, each with an id, an amount, a
 * status and an end time, read only through getters.
 */
package com.xy.xylibrary.ui.fragment.task;

import java.util.List;

/**
 * A user's withdrawal coupons. status 0 usable, 1 used, 2 expired; endtime in seconds since 1970.
 */
public class WithdrawalList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * The amount, kept as a double so that fractional amounts keep their decimals.
         */
        private double number;
        private int status;
        private long endtime;

        public String getId() {
            return id;
        }

        public double getNumber() {
            return number;
        }

        public int getStatus() {
            return status;
        }

        public long getEndtime() {
            return endtime;
        }
    }
}
