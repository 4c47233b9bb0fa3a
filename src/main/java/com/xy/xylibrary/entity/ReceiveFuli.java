package com.xy.xylibrary.entity;

/**
 * Answer to claiming today's red packet: its id, gold and day of the week, or no data and a message.
 */
public class ReceiveFuli {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int gold;
        private int dayindex;

        public String getId() {
            return id;
        }

        public int getGold() {
            return gold;
        }

        public int getDayindex() {
            return dayindex;
        }
    }
}
