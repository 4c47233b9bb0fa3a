package com.draralio.sdk.ui.ad.entity;

import java.io.Serializable;

/** The network SDK that fills a slot when the own ad server has none: alli 1 GDT, 2 Baidu, 4 Toutiao. */
public class AdSource implements Serializable {
    private int alli;
    private String appid;
    private String psid;

    public int getAlli() {
        return alli;
    }

    public String getAppid() {
        return appid;
    }

    public String getPsid() {
        return psid;
    }
}
