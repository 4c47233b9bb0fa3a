/*
 * Keeps the state of a paged list load: the items gathered so far, the last page received, the
 * offset and page number of the next request, whether more pages remain, and a busy flag. A load
 * cycle fits tryEnterLock, then prepareForNextPage for any page after the first, then
 * updateListInfo on success, or rollbackOnFail plus releaseLock on failure. updateListInfo appends
 * to the running list and clears the busy flag. Because addMore starts a fresh list while the
 * offset is 0, reloading from the head replaces earlier items instead of appending to them.
 */
package com.draralio.sdk.net.listinfo;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ListPageInfo<T> {
    private static final String TAG = ListPageInfo.class.getSimpleName();
    private List<T> mDataList;
    private List<T> mDataPageList;
    private int mNumPerPage = 0;
    private int mStart = 0;
    /**
     * Offset before the last prepareForNextPage, so rollbackOnFail can undo one step; only one
     * step is kept.
     */
    private int mLastStart = 0;
    private boolean mHasMore = true;
    private boolean mIsBusy = false;
    private AtomicInteger mPage = new AtomicInteger(0);

    public ListPageInfo(int numPerPage) {
        mNumPerPage = numPerPage;
    }

    private void addMore(List<T> items) {
        if (items == null) {
            return;
        }

        // At offset 0 the list is rebuilt, so after goToHead the first page replaces the old
        // items; at any later offset items are appended.
        if (mStart == 0 || mDataList == null) {
            mDataList = new ArrayList<T>();
        }

        mDataList.addAll(items);
    }

    /**
     * Replaces the current page's items; a null list leaves the page empty.
     */
    private void setDataPageList(List<T> items){
        if (mDataPageList == null)
            mDataPageList = new ArrayList<T>();
        mDataPageList.clear();
        if (items != null)
            mDataPageList.addAll(items);
    }

    public void addData(T item){
        if (item == null) {
            return;
        }
        if (mStart == 0 || mDataList == null) {
            mDataList = new ArrayList<T>();
        }
        mDataList.add(item);
    }

    /**
     * Resets the list, offset, page and busy flag; the per-page list, mHasMore and mLastStart keep
     * their values.
     */
    public void destroy() {
        if (mDataList != null) {
            mDataList.clear();
            mDataList = null;
        }

        mStart = 0;
        mPage = new AtomicInteger(0);
        mIsBusy = false;
    }

    public T firstItem() {
        if (mDataList == null || mDataList.size() == 0) {
            return null;
        }

        return mDataList.get(0);
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public List<T> getDataPageList(){
        return mDataPageList;
    }

    public T getItem(int position) {
        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            return mDataList.get(position);
        }

        return null;
    }

    public int getListLength() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    public int getNumPerPage() {
        return mNumPerPage;
    }

    public int getPage() {
        return this.mPage.intValue();
    }

    public int getStart() {
        return mStart;
    }

    /**
     * Leaves the gathered items in place; the next addMore or addData drops them, because both
     * rebuild the list at offset 0.
     */
    public void goToHead() {
        mStart = 0;
        mPage.set(0);
        mHasMore = true;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    public boolean isEmpty() {
        return mDataList == null || mDataList.size() == 0;
    }

    public T lastItem() {
        if (mDataList == null || mDataList.size() == 0) {
            return null;
        }

        return mDataList.get(mDataList.size() - 1);
    }

    public boolean prepareForNextPage() {
        if (hasMore()) {
            mLastStart = mStart;
            // With 10 per page, start 0 and page 0 become start 10 and page 1; a rollback returns
            // them to start 0 and page 0.
            mStart += mNumPerPage;
            mPage.incrementAndGet();
            return true;
        }

        Log.i(TAG, "no more data");
        return false;
    }

    public void releaseLock() {
        mIsBusy = false;
    }

    public void rollbackOnFail() {
        mStart = mLastStart;

        // A missing counter is recreated at 0 instead of being decremented.
        if (mPage == null) {
            mPage = new AtomicInteger(0);
        } else {
            mPage.decrementAndGet();
        }
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    /**
     * Plain boolean flag, not atomic: returns false while an earlier request is still marked busy.
     * updateListInfo and releaseLock clear it.
     */
    public boolean tryEnterLock() {
        if (mIsBusy) {
            Log.i(TAG, "request not finish,please try after");
            return false;
        }

        mIsBusy = true;
        return true;
    }

    public void updateListInfo(List<T> listData, int resultTotal) {
        addMore(listData);
        setDataPageList(listData);
        // Counts every item gathered, not just this page: with 20 gathered and a total of 25, more
        // remain; at 25, none do.
        mHasMore = (getListLength() < resultTotal);
        mIsBusy = false;
    }

    public void updateListInfo(List<T> listData, boolean hasMore) {
        addMore(listData);
        setDataPageList(listData);
        mHasMore = hasMore;
        mIsBusy = false;
    }
}
