/*
 * Binds media items into a detail list. Position zero shows a large header, and later positions
 * show body rows; both use the same inflated row layout. Creation sizes the cover and player areas
 * to a 16:9 box across the list's inner width. Binding switches between the header and body groups
 * and clears any player views left from an earlier use of the holder.
 */
package com.draralio.sdk.ui.video.feedsytle;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

/**
 * 视频详情页
 */

public class MediaDetailViewHolder extends ItemViewHolder<MediaInfo, InnerFeedViewHolder> {

    @Override
    public InnerFeedViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.yl_item_media_detail2, viewGroup, false);
        InnerFeedViewHolder vh = new InnerFeedViewHolder(view);
        // Width is the screen width less the parent's horizontal padding, and height is 9/16 of
        // that with integer division: a 1080 pixel screen with no padding gives 1080 * 9 / 16 =
        // 607.
        int screenWidth = FSScreen.getScreenWidth(viewGroup.getContext()) - viewGroup.getPaddingLeft() - viewGroup.getPaddingRight();
        int newHeight = screenWidth * 9 / 16;
        // This cast requires the header cover's parent to be a RelativeLayout, and the later cast
        // requires the body cover layout's parent to be a LinearLayout; any other parent type
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.mMediaCoverH.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = newHeight;

        vh.mPlayerLayoutH.getLayoutParams().height = newHeight;

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) vh.mCpLayout.getLayoutParams();
        layoutParams2.width = screenWidth;
        layoutParams2.height = newHeight;
        vh.mCpLayout.setLayoutParams(layoutParams2);

        vh.mPlayerLayout.getLayoutParams().height = newHeight;
        return vh;
    }

    @Override
    public void onBindViewHolder(InnerFeedViewHolder holder, int position, MediaInfo mediaInfo) {
        // A null item returns early, so the holder keeps whatever it showed before.
        if (mediaInfo == null) {
            return;
        }
        holder.mMediaInfo = mediaInfo;
        if (position == 0) {    // position=0 显示头部
            showHeader(holder, mediaInfo);
        } else {
            showBody(holder, mediaInfo);
        }
    }

    private void showBody(InnerFeedViewHolder vh, MediaInfo mediaInfo) {
        vh.mLayoutRootH.setVisibility(View.GONE);
        vh.mLayoutRoot.setVisibility(View.VISIBLE);
        // 视频title
        vh.mMediaTitleTv.setText(mediaInfo.getTitle());
        // 封面
        ImageLoader.loadWithDefault(vh.mMediaCoverIv, mediaInfo.getImage(),
                R.drawable.yl_ui_bg_video_place_holder);

        // A recycled holder may still contain a player view; clearing and hiding the container
        // leaves the cover showing until a player is added again.
        vh.mPlayerLayout.removeAllViews();
        vh.mPlayerLayout.setVisibility(View.GONE);
        vh.mCpLayout.setVisibility(View.VISIBLE);
        // The provider name and avatar show only when the provider exists and both its id and name
        // are non-empty. Otherwise both are hidden, so values from an earlier item do not stay on
        // screen.
        if (mediaInfo.getProvider() != null && !TextUtils.isEmpty(mediaInfo.getProvider().getId())
                && !TextUtils.isEmpty(mediaInfo.getProvider().getName())) {
            vh.mCpNameTv.setVisibility(View.VISIBLE);
            vh.mCpNameTv.setText(mediaInfo.getProvider().getName());
            vh.mCpHeaderIv.setVisibility(View.VISIBLE);
            ImageLoader.loadCpRound(vh.mCpHeaderIv, mediaInfo.getProvider().getAvatar());
        } else {
            vh.mCpNameTv.setVisibility(View.GONE);
            vh.mCpHeaderIv.setVisibility(View.GONE);
        }
    }

    private void showHeader(InnerFeedViewHolder vh, MediaInfo mediaInfo) {
        vh.mLayoutRootH.setVisibility(View.VISIBLE);
        vh.mLayoutRoot.setVisibility(View.GONE);
        // 视频title
        vh.mMediaTitleTvH.setText(mediaInfo.getTitle());
        // 封面
        ImageLoader.loadWithDefault(vh.mMediaCoverH, mediaInfo.getImage(),
                R.drawable.yl_ui_bg_video_place_holder);

        // Same reset as the body row; the header has no avatar, so only the name is toggled.
        vh.mPlayerLayoutH.removeAllViews();
        vh.mPlayerLayoutH.setVisibility(View.GONE);
        if (mediaInfo.getProvider() != null && !TextUtils.isEmpty(mediaInfo.getProvider().getId())
                && !TextUtils.isEmpty(mediaInfo.getProvider().getName())) {
            vh.mCpNameH.setVisibility(View.VISIBLE);
            vh.mCpNameH.setText(mediaInfo.getProvider().getName());
        } else {
            vh.mCpNameH.setVisibility(View.GONE);
        }
    }

}
