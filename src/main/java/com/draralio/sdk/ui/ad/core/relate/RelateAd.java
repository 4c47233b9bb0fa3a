/*
 * Loads extra ads for a content page's related list and inserts the loaded ones into the caller's
 * raw item list. request gets ad configs, either from AdConfig or from leftovers. It starts one
 * RelateAdItem per config and records each config in mRequestAdList. When an item succeeds, a
 * shared listener puts the loaded entity at its getIndex() slot, runs checkAdd over the raw list
 * from OnRequestListener, and reports back where it inserted. setListener must be called before
 * request, which otherwise does nothing, and destroy destroys the child items started so far.
 */
package com.draralio.sdk.ui.ad.core.relate;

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

/**
 *
 * 内容页的相关推荐，需要请求更多的广告
 *
 */

public class RelateAd {
    /**
     * Number of configs asked for on a refresh.
     */
    private final int mCountFirst = 4; //相关请求的广告数量
    /**
     * Number of configs asked for on a non-refresh request when no leftovers remain.
     */
    private final int mCountCommon = 2; //相关请求的广告数量
    private List<RelateAdItem> mChildItems;

    static final String TAG = RelateAd.class.getSimpleName();
    /**
     * Held per RelateAd instance. Holds ads whose slot fell past the end of the content
     * list in checkAdd; later non-refresh requests use these first.
     */
    private List<AdEntity> mRemainAdConfigList; //剩余广告
    /**
     * Held per RelateAd instance. An ad's getIndex() is used as its position here when its load succeeds.
     */
    List<AdEntity> mRequestAdList; //请求到的广告
    OnRequestListener onRequestListener;
    private AdListener mAdListener;

    /**
     * Appends entity unless an element with the same getIndex() is already present; a duplicate is
     * dropped and the list stays unchanged.
     */
    private void addToList(AdEntity entity, List<AdEntity> list) {
        boolean exit = false;
        for (AdEntity temp : list) {
            if (temp.getIndex() == entity.getIndex()) {
                exit = true;
            }
        }

        if (!exit) list.add(entity);
    }

    /**
     * A refresh asks AdConfig for four configs. Otherwise leftovers are sorted by getIndex()
     * ascending and up to two are taken from the front, so three leftovers give two now and keep
     * one for later. Only when no leftovers remain are two new configs requested, and the AdConfig
     * result is returned as is.
     */
    private List<AdEntity> getAdConfigEntity(String slotId, boolean refresh) {
        List<AdEntity> entityList = null;
        if (refresh) {
            entityList = AdConfig.getInstance().requestRelateAd(slotId, true, mCountFirst);
        } else {
            Collections.sort(mRemainAdConfigList, new Comparator<AdEntity>() {
                @Override
                public int compare(AdEntity entity, AdEntity t1) {
                    return entity.getIndex() - t1.getIndex();
                }
            });

            if (mRemainAdConfigList != null && !mRemainAdConfigList.isEmpty()) {
                int size = mRemainAdConfigList.size();
                entityList = new ArrayList<>();
                if (size >= 2) {
                    for (int i = 0; i < 2; i++) {
                        entityList.add(mRemainAdConfigList.remove(0));
                    }
                } else {
                    entityList.add(mRemainAdConfigList.remove(0));
                }
            }else {
                entityList = AdConfig.getInstance().requestRelateAd(slotId, false, mCountCommon);
            }
        }

        return entityList;
    }

    /**
     * Starts one RelateAdItem per config and records the config in mRequestAdList, skipping a
     * config whose getIndex() is already there. The child is kept in mChildItems so destroy can
     * reach it. A null or empty list, or a null listener, starts nothing.
     */
    private void requestNewAds(Activity activity, List<AdEntity> entityList, AdListener listener) {
        if (entityList == null || entityList.isEmpty()) return;
        if (null == listener) return;

        for (AdEntity adEntity : entityList) {
            RelateAdItem childAdImpl = new RelateAdItem();
            childAdImpl.request(activity, null, adEntity, listener);

            addToList(adEntity, mRequestAdList);
            mChildItems.add(childAdImpl);
        }
    }

    //true refresh
    public void request(Activity activity, String slotId, boolean refresh) {
        // Nothing is requested without a listener and a non-empty raw list, because results can
        // only be placed into that list.
        if (onRequestListener == null) return;
        List rawList = onRequestListener.getRawList();
        if (rawList == null || rawList.isEmpty()) return;

        // The lists are created lazily, on the first request that passes the checks above.
        if (mChildItems == null) mChildItems = new ArrayList<>();
        if (mRemainAdConfigList == null) mRemainAdConfigList = new ArrayList<>();
        if (mRequestAdList == null) mRequestAdList = new ArrayList<>();

        // Refresh wipes both of this instance's lists before new config is fetched, so leftovers
        // from the previous request are not reused.
        if (refresh) {
            mRequestAdList.clear();
            mRemainAdConfigList.clear();
        }

        List<AdEntity> entityList = getAdConfigEntity(slotId, refresh);
        // One listener is made per instance and shared by every child of every later request.
        if (mAdListener == null) {
            mAdListener = new AdListenerAdapter() {
                @Override
                public void onSuccess(AdEntity entity) {
                    int index = entity.getIndex();
                    // getIndex() must point inside mRequestAdList, where the config was recorded;
                    // an index outside it is logged and the result is dropped.
                    if (index < 0 || index >= mRequestAdList.size()) {
                        FSLogcat.e(TAG, "index illegle :" + index + " total" + mRequestAdList.size());
                        return;
                    }

                    // Replaces the recorded config with the loaded entity, which updateAdEntity in
                    // RelateAdItem has marked successful, so checkAdd will insert it.
                    mRequestAdList.set(index, entity);

                    if (onRequestListener != null) {
                        int inserted = checkAdd(onRequestListener.getRawList());
                        onRequestListener.onSuccess(mRequestAdList, inserted);
                    }
                }
            };
        }

        requestNewAds(activity, entityList, mAdListener);
    }

    //返回最后一次插入广告的位置，没有插入时返回 -1
    public synchronized int checkAdd(List list) {
        if (list != null && !list.isEmpty() && mRequestAdList != null) {
            int j = 0;
            int index = -1;
            for (AdEntity adEntity : mRequestAdList) {
                j += adEntity.getIdx();
                if (j >= 0 && j < list.size()) {
                    if (list.get(j) instanceof AdEntity) {
                        j++;
                        continue;
                    }
                    if (adEntity.isSuccess()) {
                        list.add(j, adEntity);
                        index = j;
                        j++;
                    }
                } else {
                    addToList(adEntity, mRemainAdConfigList);
                }
            }

            return index;
        }

        return -1;
    }

    /**
     * Clears only this instance's request list. Leftover ads stay for the next request.
     */
    public void destroy() {
        // Each child's destroy sets its cancel flag, so its pending MT callbacks are ignored.
        if (mChildItems != null) {
            for (RelateAdItem relateAd : mChildItems) {
                relateAd.destroy();
            }
        }

        if (mRequestAdList != null){
            mRequestAdList.clear();
        }
    }

    public void setListener(OnRequestListener listener) {
        this.onRequestListener = listener;
    }

    /**
     * Supplies the list ads are inserted into, and receives mRequestAdList with the last inserted
     * position, or -1 when nothing was inserted.
     */
    public interface OnRequestListener {
        List getRawList();

        void onSuccess(List<AdEntity> list, int index);
    }
}
