/*
 * Fills a host list with little-video ads in batches. request takes a batch of ad configs, starts
 * one LittleAdItem per config and records each config in mRequestAdList. A first round takes four
 * configs; later rounds take up to two from the remaining pool, or from the config when the pool
 * is empty. As each item succeeds, the shared AdListener stores the loaded entity in its slot and
 * checkAdd tries to insert one ready ad into the raw list from OnRequestListener. Configs whose
 * position falls past that list go to mRemainAdConfigList for a later round, and setListener must
 * be called before request.
 */
package com.draralio.sdk.ui.ad.core.littlevideo;

import android.app.Activity;

import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.core.listener.AdListenerAdapter;
import com.draralio.sdk.ui.ad.entity.AdConfig;
import com.draralio.sdk.ui.ad.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LittleAd {
    static final String TAG = LittleAd.class.getSimpleName();
    /**
     * Batch size for a first round, when post is true.
     */
    private final int mCountFirst = 4;
    /**
     * Batch size for each later round.
     */
    private final int mCountCommon = 2;

    /**
     * One loader per requested config; destroy cancels every one of them.
     */
    private List<LittleAdItem> mChildItems;
    /**
     * Both lists belong to this LittleAd instance.
     */
    private List<AdEntity> mRemainAdConfigList;
    /**
     * Requested entities in request order; their cumulative idx values decide where each goes in
     * the raw list.
     */
    List<AdEntity> mRequestAdList;//已经请求的

    OnRequestListener mOnRequestListener;//监听回调

    private AdListener mAdListener;//监听者

    /**
     * Appends only when no entry has the same index, so index works as the key; e.g. adding index
     * 2 to [0, 2] leaves the list unchanged.
     */
    private void addToList(AdEntity adEntity, List<AdEntity> mRemainAdList) {
        boolean isExist = false;
        for (AdEntity entity : mRemainAdList) {
            if (entity.getIndex() == adEntity.getIndex()) {
                isExist = true;
            }
        }
        if (!isExist) {
            mRemainAdList.add(adEntity);
        }
    }

    private List<AdEntity> getAdConfigEntity(String adSlot, boolean post) {
        List<AdEntity> mRequestList;
        if (post) {
            mRequestList = AdConfig.getInstance().requestLittleAd(adSlot, post, mCountFirst);
        } else {
            // Sorts by index ascending so the lowest-indexed leftovers are retried first.
            Collections.sort(mRemainAdConfigList, new Comparator<AdEntity>() {
                @Override
                public int compare(AdEntity o1, AdEntity o2) {
                    return o1.getIndex() - o2.getIndex();
                }
            });
            if (mRemainAdConfigList != null && !mRemainAdConfigList.isEmpty()) {
                int mSize = mRemainAdConfigList.size();
                mRequestList = new ArrayList<>();
                // Takes two from the front, or the single one left; e.g. a pool with indices [5,
                // 1, 3] sorts to [1, 3, 5], yields 1 and 3 and keeps 5.
                if (mSize >= mCountCommon) {
                    for (int i = 0; i < mCountCommon; i++) {
                        mRequestList.add(mRemainAdConfigList.remove(0));
                    }
                } else {
                    mRequestList.add(mRemainAdConfigList.remove(0));
                }
            } else {
                mRequestList = AdConfig.getInstance().requestLittleAd(adSlot, post, mCountCommon);
            }
        }
        return mRequestList;
    }

    /**
     * Does nothing without a listener or configs. Each entity is added to mRequestAdList at once,
     * before any result arrives, so the success callback can later replace it in place.
     */
    private void requestNewAds(Activity context, List<AdEntity> requestList, AdListener listener) {
        if (requestList == null || requestList.isEmpty() || listener == null) {
            return;
        }
        for (AdEntity entity : requestList) {
            LittleAdItem item = new LittleAdItem();

            item.request(context, null, entity, listener);

            addToList(entity, mRequestAdList);

            mChildItems.add(item);
        }
    }

    /**
     * Walks mRequestAdList with a running offset: each entity adds its idx, and a slot that
     * already holds an AdEntity moves the offset one further. The first successful entity that
     * lands on a non-ad item is inserted there, the listener is told and the slot is returned. An
     * entity not yet successful is passed over without moving the offset. At most one insert
     * happens per call, otherwise -1. Example: with idx 3 then 5, a raw list of 6 and an ad
     * already at 3, the offset goes 3, 4, then 9, which is out of range.
     */
    public synchronized int checkAdd(List raw) {
        if (raw == null || raw.isEmpty() || mRequestAdList == null) return -1;
        int index = 0;
        for (AdEntity entity : mRequestAdList) {
            index = index + entity.getIdx();
            if (index >= 0 && index < raw.size()) {
                Object object = raw.get(index);
                if (!(object instanceof AdEntity)) {
                    if (entity.isSuccess()){
                        raw.add(index, entity);
                        mOnRequestListener.onSuccess(mRequestAdList, index);
                        return index;
                    }
                }else {
                    index ++;
                }
            } else {
                // Out-of-range entities wait in the pool for a later round, without duplicates by
                // index.
                addToList(entity, mRemainAdConfigList);
            }
        }

        return -1;
    }

    /**
     * Clears the request list and leaves the remaining pool untouched.
     */
    public void destroy() {
        if (mChildItems != null) {
            for (LittleAdItem item : mChildItems) {
                // Each item is marked canceled, so its late first-stage results are dropped.
                item.destroy();
            }
        }
        if (mRequestAdList != null) {
            mRequestAdList.clear();
        }
    }

    /**
     * Returns early with no listener or an empty raw list; the three lists are created on first
     * use.
     */
    public void request(Activity context, String adSlot, boolean post) {
        if (mOnRequestListener == null) return;//上层别忘了
        List raw = mOnRequestListener.getRawList();
        if (raw == null || raw.isEmpty()) return;
        if (mChildItems == null) {
            mChildItems = new ArrayList<>();
        }
        if (mRemainAdConfigList == null) {
            mRemainAdConfigList = new ArrayList<>();
        }
        if (mRequestAdList == null) {
            mRequestAdList = new ArrayList<>();
        }
        // post marks the first round and resets both lists.
        if (post) {//开始的时候
            mRequestAdList.clear();
            mRemainAdConfigList.clear();
        }
        //先获取配置里面的广告
        List<AdEntity> mRequestList = getAdConfigEntity(adSlot, post);
        // Created once and reused by all later rounds. It takes an entity's index to be its
        // position in mRequestAdList.
        if (mAdListener == null) {
            mAdListener = new AdListenerAdapter() {
                @Override
                public void onSuccess(AdEntity adEntity) {
                    int index = adEntity.getIndex();
                    // E.g. a result with index 1 replaces the second requested entry and checkAdd
                    // runs again; any other index is only logged.
                    if (index >= 0 && index < mRequestAdList.size()) {
                        mRequestAdList.set(index, adEntity);
                        if (mOnRequestListener != null) {
                            List raw = mOnRequestListener.getRawList();
                            checkAdd(raw);
                        }
                    } else {
                        FSLogcat.e(TAG, "index illegle :" + index + " total" + mRequestAdList.size());
                    }
                }
            };
        }
        requestNewAds(context, mRequestList, mAdListener);
    }

    /**
     * The host supplies the list that ads are inserted into and is told each insert position.
     */
    public interface OnRequestListener {
        List getRawList();

        void onSuccess(List<AdEntity> mRequestAdList, int index);
    }

    public void setListener(OnRequestListener mOnRequestListener) {
        this.mOnRequestListener = mOnRequestListener;
    }
}
