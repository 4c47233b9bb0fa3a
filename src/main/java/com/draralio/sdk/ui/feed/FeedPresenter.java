/*
 * Keeps the feed's mixed list of MediaInfo and AdEntity items and links the FeedModel, the FeedAd
 * loader and the view. Load requests go to FeedModel.query. The page handler then replaces the
 * list on status 2 or 1, or appends on 0, asks FeedAd to fill ad slots and tells the view to
 * redraw. Ad results come back through mAdListener, which places each ad at its own position and
 * refreshes that single row.
 */
package com.draralio.sdk.ui.feed;

import android.app.Activity;
import android.view.View;

import com.draralio.sdk.entity.Channel;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.ui.ad.core.feed.FeedAd;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.core.listener.AdListenerAdapter;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class FeedPresenter implements FeedContract.Presenter {
    private static final String TAG = FeedPresenter.class.getSimpleName();
    FeedContract.View mView;
    /**
     * Raw list holding both MediaInfo and AdEntity items; the fragment reads this same object by
     * index through getList.
     */
    List mList;
    private Activity mActivity;
    private FeedAd mFeedAd;
    private Channel mChannel;
    private FeedModel mFeedModel;
    private AdListener mAdListener;

    public FeedPresenter(Activity activity, FeedContract.View view, Channel category) {
        mActivity = activity;
        mView = view;
        mList = new ArrayList();
        mChannel = category;
        // The channel must be non-null because its id is read here and again for each ad request.
        mFeedModel = new FeedModel(mChannel.getId());
        mFeedAd = new FeedAd();
        initListener();
    }

    private void initListener() {
        mFeedModel.setPageListDataHandler(new PagedListDataModel.PagedListDataHandler<MediaInfo>() {
            @Override
            public void onPageDataLoaded(ListPageInfo<MediaInfo> pageDataList, ExtraInfo extraInfo) {
                // A page without a status in its ExtraInfo is shown to the user as a network
                // error.
                if (extraInfo!= null && extraInfo.getExtraData() != null) {
                    switch ((int)extraInfo.getExtraData()) {
                        case 2:
                            mList.clear();
                            mList.addAll(pageDataList.getDataPageList());
                            // After a replace, ads are requested in refresh mode; after an append
                            // (case 0) they are not.
                            requestFeedAd(true);
                            mView.notifyDataChanged();
                            break;
                        case 1:
                            mList.clear();
                            mList.addAll(pageDataList.getDataPageList());
                            requestFeedAd(true);
                            mView.notifyDataChanged();
                            break;
                        case 0:
                            mList.addAll(pageDataList.getDataPageList());
                            requestFeedAd(false);
                            mView.notifyDataChanged();
                            break;
                        default:
                            break;
                    }
                } else {
                    mView.showError(LoadingView.Type.NONET);
                }
            }
        });

        mAdListener = new AdListenerAdapter(){

            @Override
            public void onAdClicked(AdEntity info, View view) {
                super.onAdClicked(info, view);
            }

            @Override
            public void onSuccess(AdEntity info) {
                super.onSuccess(info);
                // With 10 items, an ad at position 10 is appended and one at 12 is dropped. At 4
                // it replaces an AdEntity placeholder, but if a video is there the list is left
                // unchanged, though row 4 is still refreshed.
                if (info.getPosition() > mList.size()) {
                    return;
                }
                int position = info.getPosition();
                if (info.getPosition() == mList.size()) {
                    mList.add(position,info);
                } else if (mList.get(position) instanceof AdEntity){
                    mList.set(position,info);
                }
                mView.notifyItemChange(position);
            }
        };
    }

    @Override
    public void loadData(boolean isFirst, boolean isRefresh) {
        mFeedModel.query(isFirst,isRefresh);
    }

    @Override
    public boolean hasMoreData() {
        // Reads the hasMore flag that FeedModel last passed to setRequestResult.
        return mFeedModel.getListPageInfo().hasMore();
    }

    @Override
    public void requestFeedAd(boolean isRefresh) {
        // FeedAd is created again if null before it is used.
        if (mFeedAd == null) {
            mFeedAd = new FeedAd();
        }
        // Gets the live list and the channel id, so ad placement works on the items currently
        // shown.
        mFeedAd.request(mAdListener,mActivity,mChannel.getId(),mList,isRefresh);
    }

    @Override
    public void requestFeedAd(AdEntity info) {
        if (mFeedAd == null) {
            mFeedAd = new FeedAd();
        }
        mFeedAd.requestAd(info);
    }

    @Override
    public void onCreate() {
        // Starts the first load, status 2 in FeedModel.
        loadData(true, true);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public List getList() {
        // Never returns null, so callers may call size or get without a null check.
        if (mList == null) {
            mList = new ArrayList();
        }
        return mList;
    }

    @Override
    public Channel getCategory() {
        return mChannel;
    }
}
