/*
 * Places ad entities into a caller's content list at positions taken from each entity's idx, and
 * keeps entities that do not fit in a leftover queue for the next page. request() first gets a
 * batch from getAdConfigEntity(), either fresh from AdConfig or from the leftovers, then inserts
 * it, anchored on the last AdEntity already in the list. requestAd() starts loading one placed
 * entity through a new FeedAdItem, kept in mFeedItems so destroy() can cancel all of them.
 * request() creates mFeedItems, so it must run before requestAd().
 */
package com.draralio.sdk.ui.ad.core.feed;

import android.app.Activity;
import android.view.ViewGroup;

import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.entity.AdConfig;
import com.draralio.sdk.ui.ad.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class FeedAd {
    private static final String TAG = FeedAd.class.getSimpleName();

    private List<FeedAdItem> mFeedItems;
    /**
     * Entities whose computed position fell past the end of the list; later non-refresh calls use
     * these before asking AdConfig again.
     */
    private List<AdEntity> mRemainAdConfigList;
    /**
     * Batch size asked from AdConfig on a refresh.
     */
    private final int mCountFirst = 4;
    /**
     * Batch size for later pages, both when taking from leftovers and when asking AdConfig.
     */
    private final int mCountCommon = 2;
    private AdListener mAdListener;
    private Activity mActivity;

    /**
     * On refresh drops all leftovers and asks for mCountFirst entities; otherwise sorts leftovers
     * by idx and takes up to mCountCommon from the front, e.g. leftovers with idx 7, 3, 5 become
     * 3, 5, 7, this returns 3 and 5 and 7 stays. Only when no leftovers remain does it ask
     * AdConfig for mCountCommon.
     */
    private List<AdEntity> getAdConfigEntity(String slotId, boolean isRefresh) {
        List<AdEntity> list;
        if (isRefresh) {
            mRemainAdConfigList.clear();
            list = AdConfig.getInstance().requestFeedAd(slotId, isRefresh, mCountFirst);
        } else {
            Collections.sort(mRemainAdConfigList, new Comparator<AdEntity>() {
                @Override
                public int compare(AdEntity o1, AdEntity o2) {
                    // Null entries compare as equal, so they keep no fixed place in the order.
                    if (o1 != null && o2 != null) {
                        return Integer.compare(o1.getIdx(), o2.getIdx());
                    }
                    return 0;
                }
            });

            if (mRemainAdConfigList != null && !mRemainAdConfigList.isEmpty()) {
                list = new ArrayList<>();
                int size = mRemainAdConfigList.size();
                if (size >= mCountCommon) {
                    for (int i = 0; i < mCountCommon; i++) {
                        list.add(mRemainAdConfigList.remove(0));
                    }
                } else {
                    list.add(mRemainAdConfigList.remove(0));
                }
            } else {
                list = AdConfig.getInstance().requestFeedAd(slotId, isRefresh, mCountCommon);
            }
        }
        return list;
    }

    public void destroy() {
        if (mFeedItems != null) {
            for (FeedAdItem item : mFeedItems) {
                item.destroy();
            }
        }
    }

    /**
     * An empty or null content list adds nothing; the list is changed in place.
     */
    public void request(AdListener listener, Activity activity, String slotId, final List list, boolean isRefresh) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mAdListener = listener;
        mActivity = activity;

        if (mFeedItems == null) {
            mFeedItems = new ArrayList<>();
        }

        if (mRemainAdConfigList == null) {
            mRemainAdConfigList = new ArrayList<>();
        }

        List<AdEntity> adConfigList = getAdConfigEntity(slotId, isRefresh);
        if (adConfigList == null) {
            return;
        }

        // The last AdEntity already in the list anchors the offsets, so each page's ads follow
        // those of earlier pages.
        AdEntity lastAdEntity = null;
        for (int i = 0; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof AdEntity) {
                lastAdEntity = (AdEntity) object;
            }
        }
        for (Iterator<AdEntity> iterator = adConfigList.iterator(); iterator.hasNext(); ) {
            AdEntity entity = iterator.next();
            int idx = entity.getIdx();
            // With no anchor, idx is the list index itself, e.g. idx 3 in a list of 10 goes to
            // index 3; idx equal to the size appends, larger goes to leftovers.
            if (lastAdEntity == null) {
                entity.setPosition(idx);
                if (idx > list.size()) {
                    mRemainAdConfigList.add(entity);
                    iterator.remove();
                    continue;
                } else {
                    list.add(idx, entity);
                }
            } else {
                // Offset from the previous ad, e.g. previous position 3 and idx 5 gives 3 + 1 + 5
                // = 9, inserted if the list now has more than 9 items.
                int lastPosition = lastAdEntity.getPosition();
                int curPosition = lastPosition + 1 + idx;
                entity.setPosition(curPosition);
                if (curPosition < list.size()) {
                    list.add(curPosition, entity);
                } else {
                    mRemainAdConfigList.add(entity);
                    iterator.remove();
                }
            }

            // Each placed entity becomes the anchor for the next, so positions chain through the
            // batch.
            lastAdEntity = entity;
        }
    }

    /**
     * The success and requesting flags stop repeated binds of the same entity from starting
     * duplicate loads.
     */
    public void requestAd(AdEntity entity) {
        if (entity.isSuccess()) {
            return;
        }

        if (entity.isRequesting()) {
            return;
        }

        entity.setRequesting(true);
        final FeedAdItem adItem = new FeedAdItem();
        mFeedItems.add(adItem);
        adItem.request(mActivity, null, entity, mAdListener);
    }

    public void show(ViewGroup temp, AdEntity entity) {
        if (entity != null && entity.getAdView() != null) {
            entity.getAdView().show(temp, mAdListener);
        }
    }

}
