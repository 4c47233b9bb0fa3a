// Stand-in for the Baidu mobads ad SDK, which no registry serves: plain, it loads no ad.
// No native ad is ever loaded, so nothing implements it.
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {
    String getIconUrl();

    String getImageUrl();

    String getTitle();

    String getDesc();

    void recordImpression(View view);

    void handleClick(View view);
}
