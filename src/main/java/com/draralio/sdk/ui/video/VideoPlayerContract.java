/*
 * Pairs the video player presenter, which requests and holds media data, with the view it drives
 * through list change notices, provider views, a banner container and error states.
 */
package com.draralio.sdk.ui.video;

import android.view.ViewGroup;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.uibase.mvp.BasePresenter;
import com.draralio.sdk.uibase.mvp.BaseView;
import com.draralio.sdk.uibase.ui.widget.LoadingView;

import java.util.List;

public interface VideoPlayerContract {

    interface Presenter extends BasePresenter{


        void requestData(boolean isMore, boolean isCacheData);

        void setMediaInfo(MediaInfo mediaInfo);

        MediaInfo getMediaInfo();

        boolean hasMoreData();

        List getList();

        List<PlayData> getRelatePlayData();
    }

    interface View extends BaseView<Presenter> {

        void updateCpViews(MediaInfo mMediaInfo);

        void notifyDataSetChanged();

        /**
         * Two overloads: one takes a start position and an item count, the other a single
         * position.
         */
        void notifyItemChange(int pos,int nums);

        void notifyItemChange(int position);

        void notifyDataDel(int index, VideoCommentEntity videoCommentEntity);

        ViewGroup getBannerView();

        void showError(LoadingView.Type type);
    }

}
