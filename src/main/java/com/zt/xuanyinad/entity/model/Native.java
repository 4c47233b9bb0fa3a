package com.zt.xuanyinad.entity.model;

/**
 * The image of a slot's first entry, handed along with its NativeAd.
 */
public class Native {
    public String src;
}
