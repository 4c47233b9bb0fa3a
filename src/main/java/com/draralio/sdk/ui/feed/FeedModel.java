/*
 * Loads one channel's video pages through YLFeedRequest and hands each result to the
 * PagedListDataModel page handler, tagged with whether it was a first load, a refresh or a
 * load-more. query is the entry point used by the presenter. An isRequesting flag drops new
 * queries until the running request's success or failure callback clears it.
 */
package com.draralio.sdk.ui.feed;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.MediaList;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.net.request.YLFeedRequest;

/**
 * 请求首页数据的模型
 */
public class FeedModel extends PagedListDataModel<MediaInfo> {
    boolean isRequesting;
    private String mCategoryId;
    public FeedModel(String categoryId) {
        super();
        mListPageInfo = new ListPageInfo<>(10);
        mCategoryId = categoryId;
    }

    @Override
    protected void doQueryData() {

    }

    /**
     * 返回模型 true发起请求，false过滤掉
     */
    public boolean query(boolean isFirst, final boolean isRefresh) {
        // While a request is in flight the call is dropped and false is returned; the presenter
        // ignores this result.
        if (isRequesting) {
            return false;
        }

        // 2: first load, 1: refresh, 0: load more
        final int requestStatus;
        // isFirst takes precedence, so query(true, true) sends status 2, not 1.
        if (isFirst) {
            requestStatus = 2;
        } else if (isRefresh) {
            requestStatus = 1;
        } else {
            requestStatus = 0;
        }

        // Set before the request is sent; both callbacks clear it, so a failed request does not
        // block later queries.
        isRequesting = true;

        YLFeedRequest.instance().feedList(mCategoryId, requestStatus, new YLResponseListener<MediaList>() {
            @Override
            public void onSuccess(MediaList mediaList) {
                isRequesting = false;
                sendSuccess(mediaList, requestStatus);
            }

            @Override
            public void onFailure(int errorCode, String msg, Object obj) {
                isRequesting = false;

                sendFail();
            }
        });

        return true;
    }

    @Override
    public void queryFirstPage() {
        super.queryFirstPage();
    }

    @Override
    public void queryNextPage() {
        super.queryNextPage();
    }

    final void sendFail() {
        // A failure posts null data with hasMore true and no status, so the presenter shows a
        // network error.
        setRequestResult(null, true);
        sendPageData();
    }

    final void sendSuccess(MediaList mediaList, int requestStatus) {

            for (MediaInfo mediaInfo : mediaList.getData()) {
                mediaInfo.setPrid("2");
            }

        // Fewer than 3 items ends paging: 2 items give hasMore false and exactly 3 give true. The
        // page size of 10 is not compared.
        boolean hasMore;
        if (mediaList.getData().size() < 3) {       //返回数量少于3条，表明没有更多数据
            hasMore = false;
        } else {
            hasMore = true;
        }

        setRequestResult(mediaList.getData(), hasMore);

        // The request status rides in ExtraInfo so the presenter can tell whether to replace or
        // append the page.
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setExtraData(requestStatus);
        sendPageData(extraInfo);
    }
}
