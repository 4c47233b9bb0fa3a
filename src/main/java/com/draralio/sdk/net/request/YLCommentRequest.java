/*
 * Lazily created singleton that sends each comment call to a comment-server path through the
 * inherited request method. Every call first copies the caller's parameters and adds the current
 * user's hash, so callers need not pass it and their maps stay unchanged.
 */
package com.draralio.sdk.net.request;

import com.draralio.sdk.entity.BaseEntityOld;
import com.draralio.sdk.entity.comment.CommentListEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.Path;
import com.draralio.sdk.net.Urls;
import com.draralio.sdk.user.YLUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Comment requests, sent to the comment server with the signed-in user's hash.
 */
public class YLCommentRequest extends Request {
    /**
     * Volatile so the double-checked creation in instance() never hands another thread a
     * half-built object.
     */
    private static volatile YLCommentRequest request;

    private YLCommentRequest() {
    }

    public static YLCommentRequest instance() {
        if (request == null) {
            synchronized (YLCommentRequest.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (request == null) request = new YLCommentRequest();
            }
        }
        return request;
    }

    /** {video_id, last_comment_id, pg} */
    public void commentList(Map<String, String> params, NSubscriber<CommentListEntity> subscriber) {
        request(Urls.getCommentUrl(Path.COMMENT_LIST), withUser(params), subscriber);
    }

    /** {video_id, content, user_hash[, comment_id of the replied comment]} */
    public void addComment(Map<String, String> params, NSubscriber<? super CommentAddEntity> subscriber) {
        request(Urls.getCommentUrl(Path.COMMENT_ADD), withUser(params), subscriber);
    }

    /** {video_id, comment_id} */
    public void delComment(Map<String, String> params, NSubscriber<BaseEntityOld> subscriber) {
        request(Urls.getCommentUrl(Path.COMMENT_DEL), withUser(params), subscriber);
    }

    /** {video_id, comment_id} */
    public void likeComment(Map<String, String> params, NSubscriber<BaseEntityOld> subscriber) {
        request(Urls.getCommentUrl(Path.COMMENT_LIKE), withUser(params), subscriber);
    }

    /** Reply of addComment: the stored comment. */
    public static class CommentAddEntity extends BaseEntityOld {
        private com.draralio.sdk.entity.comment.VideoCommentEntity data;

        public com.draralio.sdk.entity.comment.VideoCommentEntity getData() {
            return data;
        }
    }

    private static Map<String, String> withUser(Map<String, String> params) {
        // A new map is built, so the caller's map is never written to; a null params throws
        // NullPointerException here.
        Map<String, String> map = new HashMap<>(params);
        // Put last, so it replaces any user_hash the caller supplied, such as the one listed for
        // addComment.
        map.put("user_hash", YLUser.getInstance().getUserHash());
        return map;
    }
}
