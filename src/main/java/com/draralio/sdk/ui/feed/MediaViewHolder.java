/*
 * Binds a MediaInfo row from yl_item_feed_media, showing its cover, title and formatted duration.
 * The InnerViewHolder remembers the item it shows, so binding the same object again leaves its
 * player area untouched. Binding a different item clears that area and shows the cover again. A
 * tap on play hands the whole InnerViewHolder to the PlayerOnClickListener, which then reaches the
 * player and cover layouts.
 */
package com.draralio.sdk.ui.feed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

/**
 * A video row of the feed: cover with title and duration; its play button goes to the
 * PlayerOnClickListener.
 */
public class MediaViewHolder extends ItemViewHolder<MediaInfo, MediaViewHolder.InnerViewHolder> {
    /**
     * May stay null; play taps then do nothing.
     */
    private PlayerOnClickListener mPlayerListener;

    public void setOnPlayerListener(PlayerOnClickListener listener) {
        mPlayerListener = listener;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new InnerViewHolder(inflater.inflate(R.layout.yl_item_feed_media, parent, false));
    }

    @Override
    public void onBindViewHolder(final InnerViewHolder holder, int position, MediaInfo mediaInfo) {
        // A row bound again to the video it shows keeps its player.
        if (holder.mMediaInfo != mediaInfo) {
            // The item differs by reference, so any player view left from the previous item is
            // removed and the still cover is shown again. An equal but distinct MediaInfo object
            // counts as a new item.
            holder.mPlayerLayout.removeAllViews();
            holder.mPlayerLayout.setVisibility(View.GONE);
            holder.mStillLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadWithDefault(holder.mCover, mediaInfo.getImage(), R.drawable.yl_ui_bg_video_place_holder);
        }
        // Stored after the comparison, so the next bind compares against this item.
        holder.mMediaInfo = mediaInfo;
        holder.mTitle.setText(mediaInfo.getTitle());
        holder.mDuration.setText(FSString.formatDuration(mediaInfo.getDuration()));
        // Each bind sets a new listener that replaces the old one and captures this holder. The
        // tap reads mPlayerListener at tap time, so a listener set later still applies.
        holder.mPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayerListener != null) mPlayerListener.play(holder);
            }
        });
    }

    public interface PlayerOnClickListener {
        void play(InnerViewHolder viewHolder);
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The item last bound to this row, read by the comparison in onBindViewHolder.
         */
        public MediaInfo mMediaInfo;
        /**
         * Bind empties and hides this area whenever the row gets a different item.
         */
        public ViewGroup mPlayerLayout;
        public ViewGroup mStillLayout;
        final ImageView mCover;
        final ImageView mPlay;
        final TextView mTitle;
        final TextView mDuration;

        public InnerViewHolder(View itemView) {
            super(itemView);
            mPlayerLayout = (ViewGroup) itemView.findViewById(R.id.layout_player);
            mStillLayout = (ViewGroup) itemView.findViewById(R.id.layout_cover);
            mCover = (ImageView) itemView.findViewById(R.id.iv_media_cover);
            mPlay = (ImageView) itemView.findViewById(R.id.iv_media_play);
            mTitle = (TextView) itemView.findViewById(R.id.tv_media_title);
            mDuration = (TextView) itemView.findViewById(R.id.tv_media_video_time);
        }
    }
}
