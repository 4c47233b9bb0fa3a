/*
 * Comment page reply: BaseEntityOld's retcode and message, plus data holding a comment count and
 * this page's comments.
 */
package com.draralio.sdk.entity.comment;

import com.draralio.sdk.entity.BaseEntityOld;

import java.util.List;

/** One page of a video's comments. */
public class CommentListEntity extends BaseEntityOld {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int comment_num;
        /**
         * Null when the reply has no list; check it before iterating.
         */
        private List<VideoCommentEntity> list;

        public int getComment_num() {
            return comment_num;
        }

        public List<VideoCommentEntity> getList() {
            return list;
        }
    }
}
