package com.zt.weather.entity.event;

/**
 * 分享编辑结果. imgSize is the chosen picture's index (0: the user's own photo in filePath);
 * descSize is the chosen text's index (-1: the user's own text in enterText).
 */
public class ShareEvent {

    public String filePath;
    public String enterText;
    public int descSize;
    public int imgSize;
}
