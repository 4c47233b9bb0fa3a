// Stand-in for the bx (BianXianMao) offer-wall ad SDK, which no registry serves: plain, it shows no campaign.
package com.bx.adsdk;

/** What the campaign page asks of the app; the stand-in page asks nothing. */
public class CampaignCallback {
    public void showBanner(String s) {
    }

    public void hideBanner(String s) {
    }

    public void showAd(String s) {
    }

    public void onReceivedTitle(String s) {
    }

    public void openPage(String s, String s1) {
    }
}
