/*
 * Sends the video play and pre-play requests through the shared Request machinery, as a lazily
 * created singleton. Each method puts the video id into the query and targets a core URL built
 * from a Path constant.
 */
package com.draralio.sdk.net.request;

import com.draralio.sdk.YLInit;
import com.draralio.sdk.common.util.FFCheck;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.entity.PlayUrlList;
import com.draralio.sdk.entity.PrePlayEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.NSubscriber2;
import com.draralio.sdk.net.Path;
import com.draralio.sdk.net.Urls;

import java.util.HashMap;
import java.util.Map;

public class PlayerRequest extends Request {


    private PlayerRequest() {
    }

    private volatile static PlayerRequest request;

    /**
     * Both failures only log, so the calling method returns without ever invoking the subscriber.
     */
    private boolean check(NSubscriber subscriber) {
        if (!YLInit.hasInit) {
            FSLogcat.e(TAG, "must call YLInit.getInstance().build first");
            return false;
        } else {
            if (subscriber == null) {
                FSLogcat.e(TAG, "must set callback");
                return false;
            }
        }
        return true;
    }

    public static PlayerRequest instance() {
        if (request == null) {
            synchronized (PlayerRequest.class) {
                // The second null test inside the lock, together with the volatile field, keeps
                // two threads from both creating an instance.
                if (request == null) request = new PlayerRequest();
            }
        }
        return request;
    }

    public void getPlayUrl(long appid, String sid, String videoId, NSubscriber<PlayUrlList> subscriber) {
        if (!check(subscriber)) return;

        FFCheck.check(appid, sid);
        Map<String, String> paramsMap = new HashMap<>();
        // Only the video id goes into the query; appid and sid are passed to FFCheck.check and are
        // not sent.
        paramsMap.put("id", videoId);

        String newUrl = Urls.getCoreUrl(Path.VIDEO_PLAY);
        request(newUrl, paramsMap, subscriber);
    }

    /**
     * 获取视频播放前的预播放数据
     */
    public void getPreUrl(long appid, String sid, String videoId, NSubscriber2<PrePlayEntity> subscriber) {

        // No check call runs here, so a null subscriber still sends the request; Request then
        // skips the null callback on both success and error.
        FFCheck.check(appid, sid);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", videoId);

        String newUrl = Urls.getCoreUrl(Path.PRE_PLAY);
        request(newUrl, paramsMap, subscriber);
    }


}
