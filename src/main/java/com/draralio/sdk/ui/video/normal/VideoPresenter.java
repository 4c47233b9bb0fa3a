/*
 * Presenter for a video page that keeps one mixed list, mList, of related MediaInfo items followed
 * by VideoCommentEntity rows or a NoCommentEntity placeholder, which the view renders, and that
 * also drives the related and banner ads. setMediaInfo must come before requestData, and onCreate
 * must come before it too, since onCreate creates the comment model and installs the page
 * handlers. requestData fetches the detail or reuses the known provider, then queries related
 * videos. When a related page arrives with extra value 1 or 2, the list is rebuilt, the first two
 * videos become PlayData, ads are requested and the first comment page is queried; comment pages
 * are appended to the same list. onDestroy sets mContext to null, and the checks on it make later
 * related results and requests do nothing.
 */
package com.draralio.sdk.ui.video.normal;

import android.app.Activity;
import android.content.Context;

import com.draralio.sdk.common.BaseApp;
import com.draralio.sdk.common.util.ToastUtil;
import com.draralio.sdk.entity.BaseEntityOld;
import com.draralio.sdk.entity.MediaDetail;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.comment.CommentEntity;
import com.draralio.sdk.entity.comment.NoCommentEntity;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.NSubscriber2;
import com.draralio.sdk.net.listinfo.ExtraInfo;
import com.draralio.sdk.net.listinfo.ListPageInfo;
import com.draralio.sdk.net.listinfo.PagedListDataModel;
import com.draralio.sdk.net.request.YLCommentRequest;
import com.draralio.sdk.net.request.YLFeedRequest;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.core.banner.PlayerBannerAd;
import com.draralio.sdk.ui.ad.core.listener.AdListener;
import com.draralio.sdk.ui.ad.core.relate.RelateAd;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.comment.list.CommentModel;
import com.draralio.sdk.ui.video.VideoPlayerContract;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoPresenter implements VideoPlayerContract.Presenter {

    Context mContext;
    VideoPlayerContract.View mView;
    private RelateDataModel mRelateDataModel;
    private CommentModel mCommentModel;
    private RelateAd mRelateAd;
    private PlayerBannerAd mBannerAd;
    MediaInfo mMediaInfo;
    /**
     * Raw, untyped list mixing MediaInfo, comment entities and placeholders; getList hands out
     * this same object, to the view and to RelateAd.
     */
    List mList;
    /**
     * Holds at most the first two related videos as PlayData; it stays null until a non-empty
     * related page has loaded.
     */
    private List<PlayData> mRelatePlayData;
    private AdListener mBannerAdListener;

    public VideoPresenter(Context context, VideoPlayerContract.View view) {
        mContext = context;
        mView = view;
        mRelateAd = new RelateAd();
        mBannerAd = new PlayerBannerAd();
        mList = new ArrayList();
        mRelateDataModel = new RelateDataModel();
    }

    @Override
    public void onCreate() {
        // Keeps an existing model across repeated onCreate calls; it must be non-null before
        // initListener sets its handler.
        mCommentModel = (mCommentModel == null) ? new CommentModel() : mCommentModel;
        initListener();
    }

    private void initListener() {
        mRelateDataModel.setPageListDataHandler(new PagedListDataModel.PagedListDataHandler<MediaInfo>() {
            @Override
            public void onPageDataLoaded(ListPageInfo<MediaInfo> pageInfo, ExtraInfo extraInfo) {
                // After onDestroy mContext is null, so related pages that arrive late are dropped.
                if (mContext == null) return;

                if (extraInfo != null && extraInfo.getExtraData() != null) {
                    // Only extra values 1 and 2 rebuild the list; any other value leaves mList as
                    // it is and only redraws.
                    switch ((int) extraInfo.getExtraData()) {
                        case 1:
                        case 2:
                            // Clearing first drops old comments and placeholders, so the comments
                            // queried below land after the fresh related items.
                            mList.clear();
                            List<MediaInfo> list = pageInfo.getDataPageList();
                            mList.addAll(list);
                            initPlayerRelate(list);
                            requestAd(true);
                            // Comes after addAll because the comment handler ignores pages while
                            // mList is empty.
                            requestFirstCommentList();
                            break;
                    }
                    mView.notifyDataSetChanged();
                } else if (getList().isEmpty()) {
                    mView.showError(LoadingView.Type.NONET);
                }
            }
        });

        RelateAd.OnRequestListener listener = new RelateAd.OnRequestListener() {
            @Override
            public void onSuccess(List<AdEntity> list, int index) {
                if (mContext == null) return;
                // An index of -1 means there is no item to refresh.
                if (index == -1) return;
                mView.notifyItemChange(index);
            }

            @Override
            public List getRawList() {
                return getList();
            }
        };
        mRelateAd.setListener(listener);

        // Overrides nothing, so the banner runs on AdListener's own default callbacks.
        mBannerAdListener = new AdListener() {
        };

        mCommentModel.setPageListDataHandler(new PagedListDataModel.PagedListDataHandler<VideoCommentEntity>() {
            @Override
            public void onPageDataLoaded(ListPageInfo<VideoCommentEntity> pageInfo, ExtraInfo extraInfo) {
                if (mView == null) return;
                // A comment page is dropped unless related items are already in the list.
                if (mList.isEmpty()) return;

                List<VideoCommentEntity> list = pageInfo.getDataPageList();
                for (VideoCommentEntity comment : list) {
                    // Stamps each comment with the current video id, which delComment and
                    // likeComment later send as video_id; mMediaInfo must be set by now.
                    comment.setVideoId(mMediaInfo.getVideo_id());
                }

                // Index of the first appended item: with 5 items this is 5.
                int position = mList.size();
                // A placeholder is added only for an empty page when no comment is in the list
                // yet, so an empty later page does not put one after real comments.
                if (list.isEmpty() && !hasCommentInList()) {
                    mList.add(new NoCommentEntity());
                } else {
                    mList.addAll(list);
                }
                // With 5 items and 3 comments appended this notifies (5, 3); with the placeholder
                // it notifies (5, 1).
                mView.notifyItemChange(position, mList.size() - position);
            }
        });
    }

    /**
     * Reads at most the first two entries and casts them to MediaInfo; with one entry it adds one
     * PlayData and stops at i = 1. A null or empty list keeps the previous mRelatePlayData.
     */
    final void initPlayerRelate(List list) {
        if (list != null && !list.isEmpty()) {
            mRelatePlayData = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < 2; i++) {
                if (i < size) {
                    MediaInfo info = (MediaInfo) list.get(i);
                    PlayData data = new PlayData(info.getVideo_id());
                    data.setStill(info.getImage());
                    data.setTitle(info.getTitle());
                    mRelatePlayData.add(data);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * 重新请求广告
     *
     * @param needClear
     */
    final void requestAd(boolean needClear) {
        if (mContext == null) return;
        // The context must be an Activity or the cast fails; needClear is passed on to RelateAd
        // unchanged.
        mRelateAd.request((Activity) mContext, "-1000", needClear);
        mBannerAd.request((Activity) mContext, mView.getBannerView(), mBannerAdListener);
    }

    @Override
    public void requestData(boolean forceRefresh, boolean isPullDown) {
        // Only a forced pull-down empties the list and redraws at once, so stale rows vanish
        // before the reload.
        if (forceRefresh && isPullDown) {
            getList().clear();
            mView.notifyDataSetChanged();
        }

        if (mContext == null) return;
        // A forced refresh reuses mMediaInfo when the provider is already known; every other call
        // fetches the detail.
        if (forceRefresh && mMediaInfo.getProvider() != null) {
            mView.updateCpViews(mMediaInfo);
        } else {
            requestDetail();
        }
        // Runs on every call that gets past the mContext check; its handler in turn starts the
        // first comment page.
        mRelateDataModel.queryRelate(mMediaInfo.getVideo_id());
    }

    private void requestDetail() {
        // On success copies provider, title, image and create time onto the shared mMediaInfo and
        // redraws the header; errors are only printed.
        YLFeedRequest.instance().getVideoDetail(mMediaInfo.getVideo_id(), new NSubscriber<MediaDetail>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(MediaDetail mediaDetail) {
                super.onNext(mediaDetail);

                mMediaInfo.setProvider(mediaDetail.getProvider());
                mMediaInfo.setTitle(mediaDetail.getTitle());
                mMediaInfo.setImage(mediaDetail.getImage());
                mMediaInfo.setCreate_time(mediaDetail.getCreate_time());
                mView.updateCpViews(mMediaInfo);
            }
        });
    }

    final void requestFirstCommentList() {
        // The source is set from the current mMediaInfo before each query, so paging follows the
        // video set last.
        mCommentModel.setSource(mMediaInfo.getVideo_id());
        mCommentModel.queryFirstPage();
    }

    public void requestCommentList() {
        mCommentModel.setSource(mMediaInfo.getVideo_id());
        // The next page is appended by the same handler, after the rows already in the list.
        mCommentModel.queryNextPage();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mMediaInfo = mediaInfo;
    }

    @Override
    public List getList() {
        // Never returns null, recreating the list if needed.
        if (mList == null) {
            mList = new ArrayList();
        }
        return mList;
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    @Override
    public List<PlayData> getRelatePlayData() {
        return mRelatePlayData;
    }

    @Override
    public boolean hasMoreData() {
        // Depends on onCreate having created mCommentModel.
        return mCommentModel.getListPageInfo().hasMore();
    }

    @Override
    public void onDestroy() {
        if (mBannerAd != null) mBannerAd.destroy();
        if (mRelateAd != null) mRelateAd.destroy();
        // Clearing the context is what the mContext checks in the handlers, requestAd and
        // requestData look for.
        mContext = null;
    }

    public void clearEmptyComment() {
        // Removes every placeholder; iterator.remove lets it delete while iterating without a
        // ConcurrentModificationException.
        Iterator iterator = mList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof NoCommentEntity) {
                iterator.remove();
            }
        }
    }

    /**
     * Sends video_id and comment_id; the failure toast for a rejected reply appends the retcode
     * when there is one.
     */
    public void delComment(final VideoCommentEntity comment) {
        Map param = new HashMap<>();
        param.put("video_id", comment.getVideoId());
        param.put("comment_id", comment.getComment_id());
        YLCommentRequest.instance().delComment(param, new NSubscriber2<BaseEntityOld>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.show(BaseApp.get(), R.string.yl_comment_del_fail);
            }

            @Override
            public void onNext(BaseEntityOld entity) {
                super.onNext(entity);
                if (entity != null && entity.isOk()) {
                    ToastUtil.show(BaseApp.get(), R.string.yl_comment_del_success);
                    // The index is read before removal so the view can animate the row that goes
                    // away.
                    int position = getList().indexOf(comment);
                    getList().remove(comment);
                    // When the last comment goes, a placeholder is added and the whole list is
                    // redrawn instead of one row.
                    if (!hasCommentInList()) {
                        mList.add(new NoCommentEntity());
                        mView.notifyDataSetChanged();
                    } else {
                        mView.notifyDataDel(position, comment);
                    }
                } else {
                    ToastUtil.show(BaseApp.get(), BaseApp.get().getString(R.string.yl_comment_del_fail) + (entity != null ? entity.getRetcode() : ""));
                }
            }
        });
    }

    public void likeComment(final VideoCommentEntity comment, final int position) {
        Map param = new HashMap<>();
        param.put("video_id", comment.getVideoId());
        param.put("comment_id", comment.getComment_id());
        YLCommentRequest.instance().likeComment(param, new NSubscriber2<BaseEntityOld>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.show(BaseApp.get(), R.string.yl_like_comment_fail);
            }

            @Override
            public void onNext(BaseEntityOld entity) {
                super.onNext(entity);
                if (entity != null && entity.isOk()) {
                    ToastUtil.show(BaseApp.get(), R.string.yl_like_comment_success);
                    // Only the local copy is updated: it is marked liked and its count goes up by
                    // one, then the whole list is redrawn.
                    comment.setIs_like(1);
                    comment.setLike_num(comment.getLike_num() + 1);
                    mView.notifyDataSetChanged();
                } else {
                    ToastUtil.show(BaseApp.get(), BaseApp.get().getString(R.string.yl_like_comment_fail) + (entity != null ? entity.getRetcode() : ""));
                }
            }
        });
    }

    /**
     * Any CommentEntity counts, so this is true as soon as one comment of that type is in mList.
     */
    final boolean hasCommentInList() {
        for (Object object : mList) {
            if (object instanceof CommentEntity) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the index of the first VideoCommentEntity, where a new comment goes on top. For
     * [info, info, comment] that is 2. With no comment it returns mList.size(), so an empty list
     * gives 0.
     */
    public int getCommentPosition() {
        int position = 0;
        int index = -1;

        Iterator iterator = mList.iterator();
        while (iterator.hasNext()) {
            // position counts the items scanned, so index = position - 1 is zero-based: in [info,
            // info, comment] position reaches 3 at the comment.
            position++;
            if (iterator.next() instanceof VideoCommentEntity) {
                index = position - 1;
                break;
            }
        }
        if (index != -1) {
            position = index;
        }
        return position;
    }

}
