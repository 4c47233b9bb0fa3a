package com.draralio.sdk.ui.ad.constant;

public class AdConstant {
    /** Report kinds of AdEntity.report. */
    public static final int AD_SHOW = 1;
    public static final int AD_CLICK = 2;
}
