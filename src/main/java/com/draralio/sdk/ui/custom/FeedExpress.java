/*
 * Loads a feed section and renders its first item as a single video card inside a caller-supplied
 * container, reporting each stage to an optional CustomListener. The public show starts a subFeed
 * request. On success the callback calls the package-private show(List), which hands the list to
 * the listener, keeps the first item, inflates the card and binds it; no data and errors go
 * straight to the listener. Either the container or the listener may be null, but not both. A
 * click on the card opens VideoActivity for the kept item, and destroy drops the container, item
 * and listener.
 */
package com.draralio.sdk.ui.custom;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draralio.sdk.common.util.FFCheck;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.net.request.YLFeedRequest;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.video.VideoActivity;
import com.draralio.sdk.uibase.util.ImageLoader;

import java.util.List;

/**
 * 信息流快投
 * 使用时请注意：
 * 1.传入的容器根据需要设置外边距
 * 2.退出时候调用destroy销毁
 */

public class FeedExpress implements View.OnClickListener {
    String TAG = FeedExpress.class.getSimpleName();
    private MediaInfo mMediaInfo;
    CustomListener mCustomListener;
    ViewGroup mRootView;


    private void dealClick() {
        if (mCustomListener == null)
            return;

        mCustomListener.onClick(mRootView, mMediaInfo);
    }

    final void dealError(Throwable e) {
        if (mCustomListener == null)
            return;

        // Results are keyed by this object's hashCode, so a caller with several instances can tell
        // which one reported.
        mCustomListener.onError(hashCode(), e);
    }

    private void dealShow() {
        if (mCustomListener == null)
            return;

        mCustomListener.onShow(mRootView, mMediaInfo);
    }

    private void dealSuccess(List<MediaInfo> mediaInfoList) {
        if (mCustomListener == null)
            return;

        mCustomListener.onSuccess(hashCode(), mediaInfoList);
    }

    private void initListeners() {
        mRootView.setOnClickListener(this);
    }

    private void initViews() {
        int measuredWidth;
        // Before the first layout pass getWidth is 0, so the measured width stands in. Padding is
        // then removed and the content gets a 16:9 height, e.g. width 1080 with 24 padding on each
        // side gives 1032 wide and 1032*9/16 = 580 high.
        int width = mRootView.getWidth();
        if (width == 0) {
            measuredWidth = mRootView.getMeasuredWidth();
        } else {
            measuredWidth = width;
        }
        measuredWidth = measuredWidth - (mRootView.getPaddingLeft() + mRootView.getPaddingRight());
        int height = measuredWidth * 9 / 16;

        View content = mRootView.findViewById(R.id.layout_content);
        TextView name = (TextView) mRootView.findViewById(R.id.tv_cp_name);
        TextView title = (TextView) mRootView.findViewById(R.id.tv_media_title);
        ImageView image = (ImageView) mRootView.findViewById(R.id.iv_media_cover);
        TextView duration = (TextView) mRootView.findViewById(R.id.tv_media_video_time);
        TextView count = (TextView) mRootView.findViewById(R.id.tv_media_play_count);
        ImageView icon = (ImageView) mRootView.findViewById(R.id.iv_cp_head);

        // The cast requires the content view's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
        params.width = measuredWidth;
        params.height = height;
        content.setLayoutParams(params);

        title.setText(mMediaInfo.getTitle());
        ImageLoader.loadWithDefault(image, mMediaInfo.getImage(), R.drawable.yl_ui_bg_video_place_holder);
        duration.setText(FSString.formatDuration(mMediaInfo.getDuration()));
        count.setVisibility(View.GONE);

        // The author name and avatar show only when a provider exists with both a non-empty id and
        // a non-empty name.
        if (mMediaInfo.getProvider() == null || TextUtils.isEmpty(mMediaInfo.getProvider().getId()) || TextUtils.isEmpty(mMediaInfo.getProvider().getName())) {
            name.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        } else {
            name.setVisibility(View.VISIBLE);
            icon.setVisibility(View.VISIBLE);
            name.setText(mMediaInfo.getProvider().getName());
            ImageLoader.load(icon, mMediaInfo.getProvider().getAvatar());
        }

        //上报
        YLReport.instance().reportVideoShow(mMediaInfo);
        // The listener's onShow fires only after the view is bound and the show report is sent.
        dealShow();
    }

    final void noData() {
        if (mCustomListener == null)
            return;

        mCustomListener.noData(hashCode());
    }

    final void show(List<MediaInfo> mediaInfoList) {//渲染界面
        for (MediaInfo info : mediaInfoList) {
            // Every item gets the same prid before the listener sees the list.
            info.setPrid("16");
        }
        // The listener gets the whole list even without a container. The list must be non-empty,
        // since its first item becomes the shown one.
        dealSuccess(mediaInfoList);
        mMediaInfo = mediaInfoList.get(0);
        // With no container, as when only a listener was given or after destroy, nothing is
        // rendered.
        if (mRootView == null)
            return;

        mRootView.removeAllViews();
        LayoutInflater.from(mRootView.getContext()).inflate(R.layout.yl_item_feed_express, mRootView);

        initViews();
        initListeners();
    }

    /*Free up the memory space and reduce the memory leakage risk*/
    public void destroy() {
        mMediaInfo = null;
        mRootView = null;
        mCustomListener = null;
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks until a result has arrived, and after destroy.
        if (mMediaInfo == null)
            return;

        VideoActivity.start(v.getContext(), mMediaInfo);
        dealClick();
    }


    public void show(ViewGroup rootView, String id, int offset, int count, CustomListener customListener) {//内部调用subFeed接口
        // Resetting the item keeps a click from opening the previous video while the new request
        // runs.
        mMediaInfo = null;
        mRootView = rootView;
        mCustomListener = customListener;

        // With neither a container nor a listener the result would have no target, so the request
        // is logged and skipped.
        if (mRootView == null && mCustomListener == null) {
            FSLogcat.e(TAG, "feedExpress must pass rootView or customLister !!!");
            return;
        }

        if (mRootView != null) {
            mRootView.removeAllViews();
        }

        long currentTimeMillis = System.currentTimeMillis();
        // The same timestamp goes into both FFCheck.ss and subFeed.
        String token = FFCheck.ss(currentTimeMillis);

        YLFeedRequest.instance().subFeed(currentTimeMillis, token, offset, count, id, new SimpleFeedCallback() {
            @Override
            public void onSuccess(List<MediaInfo> mediaInfoList) {
                show(mediaInfoList);
            }

            @Override
            public void noData() {
                FeedExpress.this.noData();
            }

            @Override
            public void onError(Throwable e) {
                dealError(e);
            }
        });
    }

    /**
     * 展示自定义feed流的快投信息
     *
     * @param rootView       数据展示布局
     * @param id             栏目id
     * @param customListener 回掉
     */
    public void show(ViewGroup rootView, String id, CustomListener customListener) {
        // Requests a single item from the start of the section.
        show(rootView, id, 0, 1, customListener);
    }

}
