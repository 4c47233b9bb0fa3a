/*
 * Fetches a video's comments page by page for the PagedListDataModel base. doQueryData sends the
 * video id, a last-comment cursor and the next page number, then passes the list to
 * setRequestResult and the page number to sendPageData as extra data. CommentManager clears its
 * list when that number is 1. Failures send no extra data, which CommentManager shows as a network
 * error.
 */
package com.draralio.sdk.ui.comment.list;

import com.draralio.sdk.entity.comment.CommentListEntity;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.net.request.YLCommentRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A video's comments, page by page (pg from 1, after the last comment id held).
 */
public class CommentModel extends PagedListDataModel<VideoCommentEntity> {
    private String mVideoId;
    /**
     * Total comment count from the latest successful reply; 0 until one arrives.
     */
    private int mCommentNum;

    public CommentModel() {
        // Ten comments per page, which is also the size that counts as a full page.
        mListPageInfo = new ListPageInfo<>(10);
    }

    public void setSource(String videoId) {
        mVideoId = videoId;
    }

    public int getCommentNum() {
        return mCommentNum;
    }

    @Override
    protected void doQueryData() {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", mVideoId);
        // With page 0 nothing is loaded yet, so the cursor is empty; after a first page of 10 it
        // is the last item's id, with pg=2.
        VideoCommentEntity last = mListPageInfo.getPage() == 0 ? null : mListPageInfo.lastItem();
        params.put("last_comment_id", last == null ? "" : last.getComment_id());
        params.put("pg", String.valueOf(mListPageInfo.getPage() + 1));
        YLCommentRequest.instance().commentList(params, new NSubscriber<CommentListEntity>() {
            @Override
            public void onNext(CommentListEntity entity) {
                if (entity == null || !entity.isOk() || entity.getData() == null) {
                    onError(new Exception("comment list failed"));
                    return;
                }
                List<VideoCommentEntity> list = entity.getData().getList();
                mCommentNum = entity.getData().getComment_num();
                // Each comment is tagged with the video id so that later like, delete and reply
                // params can carry it.
                for (VideoCommentEntity comment : list) comment.setVideoId(mVideoId);
                // A full page passes true (10 of 10); a short one passes false (7 of 10).
                setRequestResult(list, list.size() >= mListPageInfo.getNumPerPage());
                ExtraInfo extraInfo = new ExtraInfo();
                // Sends the page number after setRequestResult, so a first page arrives as 1.
                extraInfo.setExtraData(mListPageInfo.getPage());
                sendPageData(extraInfo);
            }

            @Override
            public void onError(Throwable e) {
                // Reports a null list, and sendPageData() without an ExtraInfo.
                setRequestResult(null, true);
                sendPageData();
            }
        });
    }
}
