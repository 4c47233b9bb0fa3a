// Stand-in for the Pangle (bytedance openadsdk) ad SDK, which no registry serves: plain, it loads no ad.
// No native ad is ever loaded, so nothing implements it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    List<TTImage> getImageList();

    String getTitle();

    String getDescription();

    TTImage getIcon();

    View getAdView();

    void setActivityForDownloadApp(Activity activity);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
