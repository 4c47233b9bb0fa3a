package com.draralio.sdk.player.core;

import android.text.TextUtils;

import com.draralio.sdk.common.util.FFCheck;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.Play;
import com.draralio.sdk.entity.PlayUrlList;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.request.PlayerRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves a video's play URLs (PlayerRequest.getPlayUrl) and remembers them per video, so a
 * replay plays without asking again.
 */
public class HttpProxy {
    private static final String TAG = "HttpProxy";
    private static HttpProxy instance;
    private final Map<String, PlayUrlList> mResolved = new HashMap<>();

    public static synchronized HttpProxy getInstance() {
        if (instance == null) instance = new HttpProxy();
        return instance;
    }

    public void requestUrl(final MediaInfo info, final Result result) {
        final String videoId = info.getVideo_id();
        PlayUrlList known = mResolved.get(videoId);
        if (known != null) {
            result.call(known);
            return;
        }
        long ts = System.currentTimeMillis();
        PlayerRequest.instance().getPlayUrl(ts, FFCheck.ss(ts), videoId, new NSubscriber<PlayUrlList>() {
            @Override
            public void onNext(PlayUrlList playUrlList) {
                if (playUrlList == null || playUrlList.getBitrates() == null || playUrlList.getBitrates().isEmpty()) {
                    FSLogcat.e(TAG, "no play url for " + videoId);
                    return;
                }
                mResolved.put(videoId, playUrlList);
                result.call(playUrlList);
            }

            @Override
            public void onError(Throwable e) {
                FSLogcat.e(TAG, "play url of " + videoId + " failed: " + e.getMessage());
            }
        });
    }

    /** The URL to play for a resolved stream URL; "" when this proxy did not resolve it. */
    public String get(String url) {
        if (TextUtils.isEmpty(url)) return "";
        for (PlayUrlList list : mResolved.values()) {
            for (Play play : list.getBitrates()) {
                if (url.equals(play.getUri())) return url;
            }
        }
        return "";
    }
}
