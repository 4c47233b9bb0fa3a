/*
 * Builds the feed, related, detail, creator and channel list requests as a lazily created
 * singleton. Each method turns its arguments into string query parameters and sends a GET through
 * Request. Methods that take an id reject an empty one first, then require initialization and a
 * non-null subscriber, and return without a callback when any test fails. Most responses go
 * straight to the subscriber as the Request.Callback; ugcList routes through UGCCallback so the
 * body is parsed into a MediaList first.
 */
package com.draralio.sdk.net.request;

import android.text.TextUtils;

import com.draralio.sdk.YLInit;
import com.draralio.sdk.common.util.FFCheck;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.entity.ChannelList;
import com.draralio.sdk.entity.MediaDetail;
import com.draralio.sdk.entity.MediaList;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.Path;
import com.draralio.sdk.net.Urls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YLFeedRequest extends Request{

    private YLFeedRequest() {
    }

    private volatile static YLFeedRequest request;

    /**
     * Logs and returns false before init or with a null subscriber; the caller then drops the
     * request silently.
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

    private List<String> mUgcList = new ArrayList<>();

    private void checkUGC() {
    }

    public static YLFeedRequest instance() {
        if (request == null) {
            // Double-checked with the volatile field so that only one instance is created across
            // threads.
            synchronized (YLFeedRequest.class) {
                if (request == null)
                    request = new YLFeedRequest();
            }
        }
        return request;
    }

    public void subFeed(long appId,String sid,int type, int num, String channelId, NSubscriber<MediaList> subscriber) {

        if (!check(subscriber)) return;
        FFCheck.check(appId,sid);
        Map<String, String> params = new HashMap<>();
        // Fixed prid value; numeric arguments become strings by concatenation, e.g. type 3 gives
        // "3".
        params.put("prid", "16");
        params.put("type", type + "");
        params.put("channel_id", channelId);
        params.put("num", num + "");

        String commonUrl = Urls.getCommonUrl(Path.VIDEO_SUB_FEED);
        request(commonUrl, params, subscriber);
    }

    public void ugcList(int loadType, int size, final NSubscriber<MediaList> subscriber) {
        if (!check(subscriber)) return;
        final Map<String, String> params = new HashMap<>();
        params.put("prid", "10");
        params.put("load_type", loadType + "");
        params.put("sz", size + "");

        String commonUrl = Urls.getCommonUrl(Path.VIDEO_UGC_FEED);
        // A load_type of 1 or 2 also clears UGCCallback's shared list before the request is sent.
        request(commonUrl, params, UGCCallback.check(loadType, subscriber));
    }

    public void feedList(String channelId, int loadType, NSubscriber<MediaList> subscriber) {
        // The empty-id test runs before check, so a missing channel id is rejected even before
        // initialization.
        if (TextUtils.isEmpty(channelId)) {
            FSLogcat.e(TAG, "catagory id 不能为空 ！！！");
            return;
        }
        if (!check(subscriber)) return;

        Map<String, String> params = new HashMap<>();
        params.put("load_type", loadType + "");
        params.put("channel_id", channelId);
        String commonUrl = Urls.getCommonUrl(Path.VIDEO_FEED);
        request(commonUrl, params, subscriber);
    }

    /**
     * 视频的相关视频
     */
    public void getRelateVideos(String videoId, NSubscriber<MediaList> subscriber) {
        if (TextUtils.isEmpty(videoId)) {
            FSLogcat.e(TAG, "videoId 不能为空 ！！！");
            return;
        }
        if (!check(subscriber)) return;

        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        // Unlike the other id lookups, this one uses the static URL base.
        String commonUrl = Urls.getStaticUrl(Path.VIDEO_RELATE);
        request(commonUrl, params, subscriber);
    }

    /**
     * 根据视频id获取视频详情
     */
    public void getVideoDetail(String videoId, NSubscriber<? super MediaDetail> subscriber) {
        if (TextUtils.isEmpty(videoId)) {
            FSLogcat.e(TAG, "videoId 不能为空 ！！！");
            return;
        }
        if (!check(subscriber)) return;

        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        String commonUrl = Urls.getCommonUrl(Path.VIDEO_DETAIL);
        request(commonUrl, params, subscriber);
    }

    /**
     * 视频详情页获取视频列表
     */
    public void getDetailFeed(String videoId, String page_num, NSubscriber<MediaList> subscriber) {
        if (TextUtils.isEmpty(videoId)) {
            FSLogcat.e(TAG, "videoId 不能为空 ！！！");
            return;
        }
        if (!check(subscriber)) return;

        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        // A null or empty page number is sent as pg=0.
        params.put("pg", TextUtils.isEmpty(page_num) ? "0" : page_num);
        String commonUrl = Urls.getCommonUrl(Path.VIDEO_DETAIL_FEED);
        request(commonUrl, params, subscriber);
    }


    public void getCpVideos(String cpId, int pageSize, NSubscriber<MediaList> subscriber) {
        if (TextUtils.isEmpty(cpId)) {
            FSLogcat.e(TAG, "cpId 不能为空 ！！！");
            return;
        }
        if (!check(subscriber)) return;

        Map<String, String> params = new HashMap<>();
        params.put("cp_id", cpId);
        // sz is fixed at 20 and the pageSize argument fills pg.
        params.put("sz", "20");
        params.put("pg", pageSize + "");
        String commonUrl = Urls.getCommonUrl(Path.VIDEO_CP_VIDEO);
        request(commonUrl, params, subscriber);
    }

    /**
     * 获取视频分类列表
     */
    public void getChannels(NSubscriber<ChannelList> subscriber){
        if (!check(subscriber)) return;

        String commonUrl = Urls.getStaticUrl(Path.VIDEO_CHANNEL_LIST);
        // Null params add no query, so the request goes to the static channel list URL as is.
        request(commonUrl,null, subscriber);

    }

}
