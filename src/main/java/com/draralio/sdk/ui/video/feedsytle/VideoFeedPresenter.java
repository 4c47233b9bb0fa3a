/*
 * Supplies the video feed list and loads related videos and ads for the fragment that implements
 * VideoPlayerContract.View. The fragment sets the current MediaInfo and then calls requestData,
 * which either puts that video at the top of the shared list or fetches its details, and then
 * queries RelateDataModel for a page of related videos. Each loaded page is appended to mList,
 * triggers a related-ad and banner request, and is reported to the view as an inserted range.
 * onDestroy clears mContext, and the callbacks check it first, so results that arrive afterwards
 * are dropped.
 */
package com.draralio.sdk.ui.video.feedsytle;

import android.app.Activity;
import android.content.Context;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.net.listener.HttpListener;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.net.request.YLFeedRequest;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.ui.ad.constant.AdConstant;
import com.draralio.sdk.ui.ad.core.banner.PlayerBannerAd;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.core.relate.RelateAd;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.video.VideoPlayerContract;
import com.draralio.sdk.ui.video.normal.RelateDataModel;

import java.util.ArrayList;
import java.util.List;

public class VideoFeedPresenter implements VideoPlayerContract.Presenter {
    private RelateDataModel mRelateDataModel;
    MediaInfo mMediaInfo;
    /**
     * Raw list shared with the fragment's adapter through getList; this class only inserts into
     * it, appends to it or replaces entries in place, and never clears it.
     */
    List mList;
    /**
     * Set to null by onDestroy, and serves as the alive flag that requests and callbacks check
     * before touching the view.
     */
    Context mContext;
    VideoPlayerContract.View mView;
    private List<PlayData> mRelateData;
    private RelateAd mRelateAd;
    private AdListener mBannerAdListener;
    private PlayerBannerAd mBannerAd;

    public VideoFeedPresenter(Context context, VideoPlayerContract.View view) {
        mContext = context;
        mView = view;
        mRelateAd = new RelateAd();
        mBannerAd = new PlayerBannerAd();
        mList = new ArrayList();
        mRelateDataModel = new RelateDataModel();
        // Handlers are registered here, before any request can run.
        initListener();
    }

    private void initListener() {
        mRelateDataModel.setPageListDataHandler(new PagedListDataModel.PagedListDataHandler<MediaInfo>() {
            @Override
            public void onPageDataLoaded(ListPageInfo<MediaInfo> pageInfo, ExtraInfo extraInfo) {
                if (mContext == null) {
                    return;
                }
                // Pages that carry no tag are dropped without touching the list.
                if (extraInfo == null || extraInfo.getExtraData() == null)
                    return;
                int oldSize;
                // The extra data is an int tag. Tags 1 and 2 request ads with loadMore=true and
                // tag 0 with loadMore=false; any other tag adds nothing. For example, 5 items plus
                // a page of 10 gives notifyItemChange(5, 10).
                switch ((int) extraInfo.getExtraData()) {
                    case 1:
                    case 2:
                        oldSize = mList.size();
                        List<MediaInfo> newList = pageInfo.getDataPageList();
                        mList.addAll(newList);
                        // Ads are requested before the view is told about the new items.
                        requestAd(true);
                        mView.notifyItemChange(oldSize, mList.size() - oldSize);
                        break;
                    case 0:
                        oldSize = mList.size();
                        mList.addAll(pageInfo.getDataPageList());
                        requestAd(false);
                        mView.notifyItemChange(oldSize, mList.size() - oldSize);
                        break;
                }
            }
        });

        mRelateAd.setListener(new RelateAd.OnRequestListener() {
            @Override
            public List getRawList() {
                return getList();
            }

            @Override
            public void onSuccess(List<AdEntity> list, int index) {
                if (mContext == null) {
                    return;
                }
                // An index of -1 means there is no position to report, so the view is left alone.
                if (index != -1) {
                    mView.notifyItemChange(index, getList().size());
                }
            }
        });

        mBannerAdListener = new AdListener() {
            @Override
            public void onAdClick(AdEntity ad) {

            }

            @Override
            public void onAdShow(AdEntity ad) {

            }

            @Override
            public void onReceiveAd(List<AdEntity> list) {
                if (mContext == null || list == null) {
                    return;
                }

                for (AdEntity adEntity : list) {
                    // Only ads flagged by isBannerAd2 are reported as shown, at the moment they
                    // are received.
                    if (adEntity.isBannerAd2()) {
                        adEntity.report(AdConstant.AD_SHOW);
                    }
                }
            }

            @Override
            public void onError(String errMsg) {

            }
        };


    }

    private void initPlayerRelate(List related) {
        if (related != null && !related.isEmpty()) {
            mRelateData = related.subList(0, 2);
        }
    }

    /**
     * mContext must be an Activity because both ad requests take one; the cast fails otherwise.
     */
    final void requestAd(boolean loadMore) {
        if (mContext == null) {
            return;
        }
        mRelateAd.request((Activity) mContext, "-1000", loadMore);
        mBannerAd.request((Activity) mContext, mView.getBannerView(), mBannerAdListener);
    }

    private void requestDetail() {
        // Fetches the full details of the current video.
        YLFeedRequest.instance().getVideoDetail(mMediaInfo.getVideo_id(), new HttpListener<MediaInfo>() {
            @Override
            public void onSuccess(MediaInfo data) {
                if (mContext == null) {
                    return;
                }
                if (data != null) {
                    // Finds the old entry by equals before mMediaInfo is replaced, so the fresh
                    // copy takes its slot; if the old entry is absent, the list is left as it is.
                    int index = mList.indexOf(mMediaInfo);
                    mView.updateCpViews(data);
                    if (index != -1) {
                        mList.set(index, data);
                    }
                    mMediaInfo = data;
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }


    @Override
    public List getList() {
        // Never returns null.
        if (mList == null) mList = new ArrayList();
        return mList;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    @Override
    public List<PlayData> getRelatePlayData() {
        return mRelateData;
    }

    @Override
    public boolean hasMoreData() {
        return mRelateDataModel.getListPageInfo().hasMore();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        if (mRelateAd != null) {
            mRelateAd.destroy();
        }
        // From here on, requests and late callbacks return early.
        mContext = null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void requestData(boolean first, boolean more) {
        if (mContext == null) {
            return;
        }

        // mMediaInfo must be set before this call. On a first load with a provider, the known
        // video goes to position 0 once, with contains guarding against a duplicate, and the views
        // update at once. Any other call fetches the details from the network first.
        if (first && mMediaInfo.getProvider() != null) {
            if (!getList().contains(mMediaInfo)) {
                getList().add(0, mMediaInfo);
            }
            mView.updateCpViews(mMediaInfo);
        } else {
            requestDetail();
        }

        // In both cases the related page follows, keyed by the current video id, and its result
        // arrives in onPageDataLoaded.
        mRelateDataModel.query(mMediaInfo.getVideo_id(), first, more);
    }

    @Override
    public void setMediaInfo(MediaInfo info) {
        mMediaInfo = info;
    }
}
