/*
 * Data holder for the task-list response that SignTaskFragment's onNext receives: a status and
 * message header plus a list of ItemsBean tasks. Every field has a plain getter and setter with no
 * checks. A field that is never set keeps Java's default: null for strings and lists, 0 for
 * numbers. From each item, SignTaskFragment reads the image URL, name, longMoney with magnitude,
 * intro, and adid for the tap.
 */
package com.xy.xylibrary.ui.fragment.task;

import java.util.List;

/**
 * 任务列表数据
 */
public class XWTask {

    private int status;
    private String msg;
    private String info;
    /**
     * Held as a long while the other numeric header fields are ints; this class gives it no unit.
     */
    private long current_timestamp;
    private int ptype;
    private int userId;
    /**
     * SignTaskFragment checks it for null and for emptiness before building any rows.
     */
    private List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getCurrent_timestamp() {
        return current_timestamp;
    }

    public void setCurrent_timestamp(long current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    public int getPtype() {
        return ptype;
    }

    public void setPtype(int ptype) {
        this.ptype = ptype;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One task row. Only adtype, longMoney and stoptimsec are ints; every other field is a String,
     * so times, sizes and amounts such as showmoney are not parsed in this class.
     */
    public static class ItemsBean {

        /**
         * Sent to the ad SDK as advertID when the row is tapped.
         */
        private String adid;
        private String adname;
        private String adnamecut;
        private String issue;
        private int adtype;
        private String intro;
        private String appsize;
        /**
         * Loaded into the row image by GlideUtil.
         */
        private String imgurl;
        private String showmoney;
        private String starttime;
        private String stoptime;
        private String ustatus;
        private String unit;
        private String adlink;
        private String first_des;
        /**
         * An int, so the reward SignTaskFragment shows has no fractional part; the magnitude text
         * is appended right after it.
         */
        private int longMoney;
        private String magnitude;
        private String trialinfo;
        private String pagename;
        private int stoptimsec;

        public String getAdid() {
            return adid;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getAdnamecut() {
            return adnamecut;
        }

        public void setAdnamecut(String adnamecut) {
            this.adnamecut = adnamecut;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public int getAdtype() {
            return adtype;
        }

        public void setAdtype(int adtype) {
            this.adtype = adtype;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAppsize() {
            return appsize;
        }

        public void setAppsize(String appsize) {
            this.appsize = appsize;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getShowmoney() {
            return showmoney;
        }

        public void setShowmoney(String showmoney) {
            this.showmoney = showmoney;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getStoptime() {
            return stoptime;
        }

        public void setStoptime(String stoptime) {
            this.stoptime = stoptime;
        }

        public String getUstatus() {
            return ustatus;
        }

        public void setUstatus(String ustatus) {
            this.ustatus = ustatus;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAdlink() {
            return adlink;
        }

        public void setAdlink(String adlink) {
            this.adlink = adlink;
        }

        public String getFirst_des() {
            return first_des;
        }

        public void setFirst_des(String first_des) {
            this.first_des = first_des;
        }

        public int getLongMoney() {
            return longMoney;
        }

        public void setLongMoney(int longMoney) {
            this.longMoney = longMoney;
        }

        public String getMagnitude() {
            return magnitude;
        }

        public void setMagnitude(String magnitude) {
            this.magnitude = magnitude;
        }

        public String getTrialinfo() {
            return trialinfo;
        }

        public void setTrialinfo(String trialinfo) {
            this.trialinfo = trialinfo;
        }

        public String getPagename() {
            return pagename;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        public int getStoptimsec() {
            return stoptimsec;
        }

        public void setStoptimsec(int stoptimsec) {
            this.stoptimsec = stoptimsec;
        }
    }
}
