package com.xy.xylibrary.entity;

/**
 * Answer to doubling a sign-in: the extra gold, or no data and a message.
 */
public class ClickSignInDouble {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int gold;

        public int getGold() {
            return gold;
        }
    }
}
