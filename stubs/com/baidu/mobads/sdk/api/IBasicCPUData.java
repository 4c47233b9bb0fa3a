// Stand-in for the Baidu mobads ad SDK, which no registry serves: plain, it loads no ad.
// One item of the content (news) feed; the stand-in never loads any, so nothing implements it.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getIconUrl();

    List<String> getImageUrls();

    String getUpdateTime();

    void onImpression(View view);

    void handleClick(View view);
}
