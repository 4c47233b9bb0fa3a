// Stand-in for the dhcw (BDAdvance) ad SDK, which no registry serves: plain, it loads no ad.
package com.dhcw.sdk;

import android.view.View;

import java.util.List;

public interface BDAdvanceNativeRenderListener {
    void onLoadAd(List<BDAdvanceNativeRenderItem> list);

    void onAdFailed();

    interface AdInteractionListener {
        void onClick(int type, String info);

        void onAdShow();

        void onActivityClosed();

        void onAdClicked(View view);
    }
}
