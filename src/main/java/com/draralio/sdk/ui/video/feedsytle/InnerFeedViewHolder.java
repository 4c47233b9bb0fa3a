/*
 * Holds the views of one media detail row, whose layout has two groups: a header group, whose
 * fields end in H, and a body group. The binder shows one group, hides the other, and fills in the
 * visible group's title, cover, provider name and player container. mMediaInfo keeps the item last
 * bound.
 */
package com.draralio.sdk.ui.video.feedsytle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;

public class InnerFeedViewHolder extends RecyclerView.ViewHolder {
    public MediaInfo mMediaInfo;
    public TextView mCpNameTv, mCpNameH;
    public TextView mMediaTitleTv, mMediaTitleTvH;
    public ImageView mMediaCoverIv, mMediaCoverH;
    public ImageView mCpHeaderIv;
    public ViewGroup mCpLayoutH, mCpLayout;
    public ImageView mPlayIv;
    public ViewGroup mPlayerLayout, mPlayerLayoutH, mLayoutRootH, mLayoutRoot;

    public InnerFeedViewHolder(View itemView) {
        super(itemView);
        // Header group lookups; the casts assume these ids point to views of these types in the
        // inflated layout.
        mLayoutRootH = (ViewGroup) itemView.findViewById(R.id.layout_meidia_header);
        mPlayerLayoutH = (ViewGroup) itemView.findViewById(R.id.layout_player_h);
        mMediaCoverH = (ImageView)itemView.findViewById(R.id.iv_media_cover_h);
        mMediaTitleTvH = (TextView) itemView.findViewById(R.id.ui_video_title_h);
        mCpNameH = (TextView) itemView.findViewById(R.id.ui_video_cp_h);
        mCpLayoutH = (ViewGroup) itemView.findViewById(R.id.layout_cp_root_h);

        // The body group also has a provider avatar and a play icon, which the header group lacks.
        mLayoutRoot = (ViewGroup) itemView.findViewById(R.id.layout_meidia_body);
        mCpNameTv = itemView.findViewById(R.id.tv_cp_name);
        mMediaTitleTv = itemView.findViewById(R.id.tv_media_title);
        mMediaCoverIv = itemView.findViewById(R.id.iv_media_cover);
        mCpHeaderIv = itemView.findViewById(R.id.iv_cp_head);
        mCpLayout = (ViewGroup) itemView.findViewById(R.id.layout_cover);
        mPlayIv = itemView.findViewById(R.id.iv_play);
        mPlayerLayout = (ViewGroup) itemView.findViewById(R.id.layout_player);
    }
}
