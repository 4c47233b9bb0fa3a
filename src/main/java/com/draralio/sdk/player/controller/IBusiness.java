/*
 * Declares a listener that supplies related PlayData items and plays a chosen one.
 */
package com.draralio.sdk.player.controller;

import com.draralio.sdk.player.entity.PlayData;

import java.util.List;

public interface IBusiness {

    interface RelateListener {
        List<PlayData> getRelate();

        void play(PlayData data);
    }

}
