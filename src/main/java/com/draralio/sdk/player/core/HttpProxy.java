package com.draralio.sdk.player.core;

import com.draralio.sdk.common.util.FFCheck;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.PlayUrlList;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.request.PlayerRequest;

/**
 * Resolves a video's play URLs (PlayerRequest.getPlayUrl) and tells the player where to play a
 * stream from.
 */
public class HttpProxy {
    private static final String TAG = "HttpProxy";
    private static HttpProxy instance;

    public static synchronized HttpProxy getInstance() {
        if (instance == null) instance = new HttpProxy();
        return instance;
    }

    /** Calls result with the video's streams; a failure or an empty list is logged and dropped. */
    public void requestUrl(MediaInfo info, final Result result) {
        final String videoId = info.getVideo_id();
        long ts = System.currentTimeMillis();
        PlayerRequest.instance().getPlayUrl(ts, FFCheck.ss(ts), videoId, new NSubscriber<PlayUrlList>() {
            @Override
            public void onNext(PlayUrlList playUrlList) {
                if (playUrlList == null || playUrlList.getBitrates() == null || playUrlList.getBitrates().isEmpty()) {
                    FSLogcat.e(TAG, "no play url for " + videoId);
                    return;
                }
                result.call(playUrlList);
            }

            @Override
            public void onError(Throwable e) {
                FSLogcat.e(TAG, "play url of " + videoId + " failed: " + e.getMessage());
            }
        });
    }

    /** The address to play a stream URL from: streams play straight from their own address. */
    public String get(String url) {
        return url;
    }
}
