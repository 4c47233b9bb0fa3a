/*
 * Callbacks from a comment row, each given that row's comment and adapter position: open all
 * replies, delete, like, or reply.
 */
package com.draralio.sdk.ui.comment;

import com.draralio.sdk.entity.comment.VideoCommentEntity;

/** Actions on a comment row. */
public interface CommentListener {
    void onAllReply(VideoCommentEntity entity, int position);

    void onDel(VideoCommentEntity entity, int position);

    void onLike(VideoCommentEntity entity, int position);

    void onReply(VideoCommentEntity entity, int position);
}
