// Stand-in for the bx (BianXianMao) offer-wall ad SDK, which no registry serves: plain, it shows no campaign.
package com.bx.adsdk;

public final class AdSdk {
    private AdSdk() {
    }

    public static void exposure(String userId, String placeId, String extra1, String extra2) {
    }

    public static void click(String userId, String placeId, String extra1, String extra2) {
    }
}
