package com.xy.xylibrary.entity;

/**
 * Answer to today's sign-in: the sign record and the gold it gave, or no data and a message.
 */
public class ClickSignInX {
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

        public String getId() {
            return id;
        }

        public int getGold() {
            return gold;
        }
    }
}
