/*
 * Two-way contract: the controller is wired up through its setters and issues commands to the
 * IMediaPlayer it was given. It receives that player's events through its on-methods, which
 * SystemMediaPlayer calls from its MediaPlayer listeners.
 */
package com.draralio.sdk.player.controller;

import com.draralio.sdk.player.ShowMobileStrategy;
import com.draralio.sdk.player.UserCallback;
import com.draralio.sdk.player.core.IMediaPlayer;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.IMessageController;
import com.draralio.sdk.player.report.PlayerReporter;
import com.draralio.sdk.player.views.IViewController;

/** Drives a media player for PlayerView and hears back from it. */
public interface IPlayerController {
    void init();

    void addUserCallback(UserCallback callback);

    int getLayoutState();

    IMessageController getMessageController();

    boolean onBackBtnPress();

    /**
     * The percent is forwarded unchanged from MediaPlayer's buffering update.
     */
    void onBufferProgress(int percent);

    void onComplete();

    /**
     * what and extra are MediaPlayer's error codes, or MEDIA_ERROR_UNKNOWN with 0 when
     * SystemMediaPlayer's prepare fails.
     */
    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onPrepared();

    void onSeekComplete();

    void onVideoSizeChanged(int width, int height);

    void pause();

    void prepare();

    void release();

    void reset();

    void resume();

    void setPlayer(IMediaPlayer player);

    void setPlayerReporter(PlayerReporter reporter);

    void setShowMobileStrategy(ShowMobileStrategy strategy);

    void setSource(PlayData data);

    void setViewController(IViewController viewController);
}
