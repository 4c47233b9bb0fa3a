package com.xy.xylibrary.ui.fragment.task;

import java.util.List;

/**
 * The 7-day sign-in week of a user. Also posted as an event after a login, so the sign page
 * loads again. sign_status of a signed day: 1 today, can be doubled; 2 today, doubled; 3 an
 * earlier day, not doubled; 4 an earlier day, doubled.
 */
public class SignList {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<SignsBean> signs;
        private boolean to_day_is_sign;
        private int sum_gold;

        public List<SignsBean> getSigns() {
            return signs;
        }

        public boolean isTo_day_is_sign() {
            return to_day_is_sign;
        }

        public int getSum_gold() {
            return sum_gold;
        }

        public static class SignsBean {
            private int day;
            private int gold;
            private String id;
            private boolean is_sign;
            private boolean is_double;
            private boolean is_double_click;
            private int sign_status;

            public int getDay() {
                return day;
            }

            public int getGold() {
                return gold;
            }

            public String getId() {
                return id;
            }

            public boolean isIs_sign() {
                return is_sign;
            }

            public boolean isIs_double() {
                return is_double;
            }

            public boolean isIs_double_click() {
                return is_double_click;
            }

            public int getSign_status() {
                return sign_status;
            }
        }
    }
}
