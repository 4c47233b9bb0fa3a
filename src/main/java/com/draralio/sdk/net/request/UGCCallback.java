/*
 * Adapts an NSubscriber of MediaList into a Request.Callback, parsing the response JSON with
 * fastjson before passing it on.
 */
package com.draralio.sdk.net.request;

import com.alibaba.fastjson.JSON;
import com.draralio.sdk.entity.MediaList;
import com.draralio.sdk.net.NSubscriber;

import java.util.ArrayList;
import java.util.List;

public class UGCCallback {

    /**
     * Static, so every call shares it; only check touches it here.
     */
    static List<String> result = new ArrayList<>();

    /**
     * Load types 1 and 2 reset the stored ids before wrapping the subscriber.
     */
    public static Request.Callback check(final int loadType, final NSubscriber<MediaList> subscriber) {
        if (loadType == 2 || loadType == 1) result.clear();
        return new Request.Callback() {
            @Override
            public void success(String result) {
                MediaList feedList = JSON.parseObject(result, MediaList.class);
                subscriber.success(feedList);
            }

            @Override
            public void error(int code, String errorMsg) {
                subscriber.error(code, errorMsg);
            }
        };
    }
}
