package com.draralio.sdk.player;

import com.draralio.sdk.player.entity.PlayData;

/** Told of the player's states and layout changes; true means the event was handled. */
public interface UserCallback {
    boolean event(int event, PlayData data, int extra);
}
