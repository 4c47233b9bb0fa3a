package com.zt.xuanyinad.entity;

/**
 * What a self-rendered feed ad shows: its image, description and title.
 */
public class NativeView {
    public String Imageurl;
    public String dec;
    public String title;
}
