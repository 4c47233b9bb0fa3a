// Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: plain, it loads no ad.
// No native ad is ever loaded, so nothing implements it.
package com.qq.e.ads.nativ;

import android.view.View;

public interface NativeADDataRef {
    String getIconUrl();

    String getImgUrl();

    String getTitle();

    String getDesc();

    void onExposured(View view);

    void onClicked(View view);
}
