/*
 * Lists the report event types, each paired with the name string that YLReport passes to
 * ReportParam.getBaseEntity as the entity's event.
 */
package com.draralio.sdk.report;

public enum YLReport$EVENT {

    /**
     * 行为事件
     */
    ACTION("event/action"),
    /**
     * 视频曝光
     */
    VIDEO_SHOW("videoshow"),
    /**
     * 视频点击播放
     */
    VIDEO_PLAY("videoplay"),
    /**
     * 视频缓冲
     */
    VIDEO_BUFFER("videobuffer"),
    /**
     * 视频卡顿
     */
    VIDEO_STUCK("videostuck"),
    /**
     * 播放拖拽
     */
    VIDEO_VIDEODRAG("videodrag"),
    /**
     * 视频播放时长
     */
    VIDEO_PLAY_TM("videoplaytm"),
    /**
     * 视频暂停
     */
    VIDEO_PAUSE("videopause"),


    /**
     * 广告上报
     */
    AD_REPORT("adreport"),

    /**
     * 广告展示
     */
    AD_SHOW("adshow"),

    /**
     * 广告点击
     */
    AD_CLICK("adclick"),

    ;

    /**
     * Set once by the constructor; ACTION's name contains a slash, while every other name is a
     * single word.
     */
    String eventName;

    YLReport$EVENT(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
