// Stand-in for the dhcw (BDAdvance) ad SDK, which no registry serves: plain, it loads no ad.
// No ad is ever loaded, so nothing implements it.
package com.dhcw.sdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface BDAdvanceNativeRenderItem {
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, BDAdvanceNativeRenderListener.AdInteractionListener listener);

    void destroy();

    void resume();
}
