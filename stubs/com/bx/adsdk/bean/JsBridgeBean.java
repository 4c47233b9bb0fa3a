// Stand-in for the bx (BianXianMao) offer-wall ad SDK, which no registry serves: plain, it shows no campaign.
package com.bx.adsdk.bean;

/** What the campaign page asks the app to play: the ad source and the page's request id. */
public class JsBridgeBean {
    public String adType;
    public String requestId;
}
