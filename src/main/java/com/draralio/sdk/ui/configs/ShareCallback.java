package com.draralio.sdk.ui.configs;

import com.draralio.sdk.entity.MediaInfo;

/** The host's share action for a little video. */
public interface ShareCallback {
    void onShare(MediaInfo mediaInfo);
}
