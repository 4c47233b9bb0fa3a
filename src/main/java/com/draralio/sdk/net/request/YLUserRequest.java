/*
 * Singleton with the same double-checked creation as the comment requests, sending like queries to
 * the common server. Unlike the comment requests it adds no user hash, so callers put user_hash in
 * the params themselves.
 */
package com.draralio.sdk.net.request;

import com.draralio.sdk.entity.BaseEntity;
import com.draralio.sdk.entity.UgcIsLike;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.Path;
import com.draralio.sdk.net.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests about the user's likes of little videos.
 */
public class YLUserRequest extends Request {
    private static volatile YLUserRequest request;

    private YLUserRequest() {
    }

    public static YLUserRequest instance() {
        if (request == null) {
            synchronized (YLUserRequest.class) {
                if (request == null) request = new YLUserRequest();
            }
        }
        return request;
    }

    /** {ids, user_hash} */
    public void checkUgcLike(Map<String, String> params, NSubscriber<UgcIsLike> subscriber) {
        request(Urls.getCommonUrl(Path.USER_UGC_ISLIKE), params, subscriber);
    }

    /** {id, is_del, user_hash} */
    public void likeUgcVideo(Map<String, Object> params, NSubscriber<BaseEntity> subscriber) {
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Values arrive as objects and are turned into text with String.valueOf, so is_del
            // true becomes "true" and id 42 becomes "42"; a null value stays null.
            query.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        request(Urls.getCommonUrl(Path.USER_UGC_LIKE), query, subscriber);
    }
}
