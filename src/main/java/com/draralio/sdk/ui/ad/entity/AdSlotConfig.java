package com.draralio.sdk.ui.ad.entity;

import java.util.List;

/** A page's ad slots: the first ones by position, then one slot repeated. */
public class AdSlotConfig {
    private List<AdEntity> frontierAds;
    private AdEntity commonAd;

    public List<AdEntity> getFrontierAds() {
        return frontierAds;
    }

    public void setFrontierAds(List<AdEntity> frontierAds) {
        this.frontierAds = frontierAds;
    }

    public AdEntity getCommonAd() {
        return commonAd;
    }

    public void setCommonAd(AdEntity commonAd) {
        this.commonAd = commonAd;
    }
}
