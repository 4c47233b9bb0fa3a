package com.draralio.sdk.ui.configs;

import android.content.Context;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.feed.MediaViewHolder;
import com.draralio.sdk.ui.video.VideoActivity;

/**
 * What the host may set for the feed: its row holder, and the player style (1 plays in the list,
 * 0 opens the video page).
 */
public class FeedConfig {
    private static FeedConfig instance;
    private MediaViewHolder mViewHolder;
    private int mPlayerStyle;

    public static synchronized FeedConfig getInstance() {
        if (instance == null) instance = new FeedConfig();
        return instance;
    }

    public MediaViewHolder getViewHolder() {
        return mViewHolder;
    }

    public FeedConfig setViewHolder(MediaViewHolder viewHolder) {
        mViewHolder = viewHolder;
        return this;
    }

    public int getPlayerStyle() {
        return mPlayerStyle;
    }

    public FeedConfig setPlayerStyle(int playerStyle) {
        mPlayerStyle = playerStyle;
        return this;
    }

    /** Opens the video page of a feed item. */
    public static void jump(Context context, MediaInfo mediaInfo) {
        VideoActivity.start(context, mediaInfo);
    }
}
