/*
 * Holds direct references to the views of one media list item, looked up once by id from the
 * inflated item view so binding code can set text, images and visibility without searching again.
 * It also carries the MediaInfo most recently bound to it.
 */
package com.draralio.sdk.ui.video.normal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;

public class InnerViewHolder extends RecyclerView.ViewHolder {
    public ImageView mCpHeaderIv;
    public TextView mCpNameTv;
    public TextView mMediaTitleTv;
    public ImageView mMediaCoverIv;
    public ImageView mPlayIv;
    public ViewGroup mPlayerLayout;//展示播放器
    public ViewGroup mCpLayout;//cp内容封面

    /**
     * Assigned on every bind, so it follows whichever item this recycled view currently shows.
     */
    public MediaInfo mMediaInfo;

    public InnerViewHolder(View itemView) {
        super(itemView);
        mCpNameTv = (TextView) itemView.findViewById(R.id.tv_cp_name);
        mMediaTitleTv = (TextView) itemView.findViewById(R.id.tv_media_title);
        mMediaCoverIv = (ImageView) itemView.findViewById(R.id.iv_media_cover);
        mCpHeaderIv = (ImageView) itemView.findViewById(R.id.iv_cp_head);
        mCpLayout = (ViewGroup) itemView.findViewById(R.id.layout_cover);
        mPlayIv = (ImageView) itemView.findViewById(R.id.iv_play);
        mPlayerLayout = (ViewGroup) itemView.findViewById(R.id.layout_player);
    }
}
