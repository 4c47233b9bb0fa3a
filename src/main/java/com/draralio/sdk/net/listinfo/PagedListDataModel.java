package com.draralio.sdk.net.listinfo;

import java.util.List;

/**
 * A list loaded page by page into mListPageInfo; each result goes to the PagedListDataHandler.
 */
public abstract class PagedListDataModel<T> {
    protected ListPageInfo<T> mListPageInfo;
    private PagedListDataHandler<T> mPagedListDataHandler;

    /** Requests the page mListPageInfo points at, and answers with setRequestResult. */
    protected abstract void doQueryData();

    public void queryFirstPage() {
        mListPageInfo.goToHead();
        mListPageInfo.releaseLock();
        queryNextPage();
    }

    /** One request at a time; a call while one is out is dropped. */
    public void queryNextPage() {
        if (mListPageInfo.tryEnterLock()) {
            doQueryData();
        }
    }

    /** Stores a page (null: the request failed) and moves to the next page. */
    protected void setRequestResult(List<T> list, boolean hasMore) {
        mListPageInfo.updateListInfo(list, hasMore);
        if (list != null) {
            mListPageInfo.prepareForNextPage();
        }
    }

    protected void sendPageData() {
        sendPageData(null);
    }

    protected void sendPageData(ExtraInfo extraInfo) {
        if (mPagedListDataHandler != null) {
            mPagedListDataHandler.onPageDataLoaded(mListPageInfo, extraInfo);
        }
    }

    public ListPageInfo<T> getListPageInfo() {
        return mListPageInfo;
    }

    public void setPageListDataHandler(PagedListDataHandler<T> handler) {
        mPagedListDataHandler = handler;
    }

    public interface PagedListDataHandler<T> {
        void onPageDataLoaded(ListPageInfo<T> listPageInfo, ExtraInfo extraInfo);
    }
}
