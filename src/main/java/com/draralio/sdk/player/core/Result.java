package com.draralio.sdk.player.core;

import com.draralio.sdk.entity.PlayUrlList;

/** Receives the play URLs of a video. */
public interface Result {
    void call(PlayUrlList playUrlList);
}
