// Stand-in for the XianWan offer-wall SDK, which no registry serves: plain, it opens no offer wall.
package com.xianwan.sdklibrary.helper;

import android.util.Log;

public final class XWADPage {
    private XWADPage() {
    }

    public static void jumpToAD(XWADPageConfig config) {
        Log.i("XWADPage", "offer wall not available (page " + config.pageType + ")");
    }
}
