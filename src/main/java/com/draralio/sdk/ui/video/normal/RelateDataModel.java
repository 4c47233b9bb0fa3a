/*
 * Loads videos related to a video id page by page through the paged list base class. Each feed
 * response becomes either a failure or a page of MediaInfo with an extra code attached. Callers
 * set the video id and flags through query. queryRelate is a separate related-videos request that
 * reports through the same sendSuccess and sendFail paths.
 */
package com.draralio.sdk.ui.video.normal;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.MediaList;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.net.request.YLFeedRequest;

import java.util.List;

/**
 * 描述： 下部分相关视频的分页加载
 */

public class RelateDataModel extends PagedListDataModel<MediaInfo> {

    private String mVideoId;
    private boolean mIsFirst;
    private boolean mIsRefresh;

    public RelateDataModel() {
        mListPageInfo = new ListPageInfo<>(10);
    }

    @Override
    protected void doQueryData() {

        int page = mListPageInfo.getPage();
        // isFirst takes priority over isRefresh. A first load gives 2, a refresh alone gives 1,
        // and a plain next page gives 0. The value is captured as final for the callback and
        // returned in ExtraInfo.
        final int extraData = mIsFirst ? 2 : mIsRefresh ? 1 : 0;
        YLFeedRequest.instance().getDetailFeed(mVideoId, String.valueOf(page), new ResultCallback<MediaList>() {
            @Override
            public void onResponse(MediaList mediaList) {
                // A null response, a null list and an empty list all count as failure.
                if (mediaList == null || mediaList.getData() == null || mediaList.getData().size() == 0)
                    sendFail();
                else sendSuccess(mediaList, extraData);
            }

            @Override
            public void onError(String err) {
                sendFail();
            }
        });
    }

    /**
     * The fields are set before queryNextPage so that a request built from them uses this video id
     * and these flags.
     */
    public void query(String videoId, boolean isFirst, boolean isRefresh) {
        mVideoId = videoId;
        mIsFirst = isFirst;
        mIsRefresh = isRefresh;
        queryNextPage();
    }

    final void sendFail() {
        // A failure reports a null list while still passing true for hasNext.
        setRequestResult(null, true);
        sendPageData();


    }

    final void sendSuccess(MediaList mediaList, int extraData) {

        // Every returned item is tagged with prid "2" before it is passed on.
        for (MediaInfo mediaInfo : mediaList.getData())
            mediaInfo.setPrid("2");
        boolean hasNext = true;
        // Fewer than 3 items ends paging: 2 items give hasNext false, while 3 or more keep it
        // true.
        if (mediaList.getData().size() < 3) hasNext = false;
        setRequestResult(mediaList.getData(), hasNext);
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setExtraData(extraData);
        sendPageData(extraInfo);

    }

    @Override
    public void queryFirstPage() {
        super.queryFirstPage();
    }

    @Override
    public void queryNextPage() {
        super.queryNextPage();
    }
    public void queryRelate(String vid) {
        YLFeedRequest.instance().getRelateVideos(vid, new ResultCallback<MediaList>() {
            @Override
            public void onResponse(MediaList mediaList) {
                // Unlike doQueryData, an empty list here goes to sendSuccess, always with extra
                // code 2, and then hasNext becomes false.
                if (mediaList == null || mediaList.getData() == null) sendFail();
                else sendSuccess(mediaList, 2);
            }

            @Override
            public void onError(String err) {
                sendFail();
            }
        });
    }
}
