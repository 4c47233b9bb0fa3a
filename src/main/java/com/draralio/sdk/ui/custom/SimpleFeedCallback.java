/*
 * Turns one feed reply into exactly one of two calls. If the reply, its data list or that list is
 * null or empty, it calls noData; otherwise it calls onSuccess with the list as given.
 */
package com.draralio.sdk.ui.custom;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.MediaList;
import com.draralio.sdk.net.NSubscriber;

import java.util.List;

/** A feed reply as its videos, or noData when it holds none. */
public abstract class SimpleFeedCallback extends NSubscriber<MediaList> {
    public abstract void onSuccess(List<MediaInfo> list);

    public abstract void noData();

    @Override
    public void onNext(MediaList mediaList) {
        if (mediaList == null || mediaList.getData() == null || mediaList.getData().isEmpty()) {
            noData();
        } else {
            onSuccess(mediaList.getData());
        }
    }
}
