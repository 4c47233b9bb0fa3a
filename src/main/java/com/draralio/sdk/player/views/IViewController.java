/*
 * Contract for an overlay set. init with a parent view comes first. After that, callers push data,
 * layout state, a message controller and numeric player states, and toggle the on-screen
 * controller. The two implementations here cover the full-screen and normal layouts.
 */
package com.draralio.sdk.player.views;

import android.view.ViewGroup;

import com.draralio.sdk.player.PlayerView;
import com.draralio.sdk.player.controller.IBusiness;
import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.IMessageController;

public interface IViewController {

    /**
     * The implementations shown ignore any state number they do not list.
     */
    void setPlayerState(int status);

    void setData(PlayData data);

    void hideController();

    boolean isShowingController();

    void showController();

    void setOnMobileListener(PlayerView.OnMobileListener listener);

    void reset();

    void setRelateListener(IBusiness.RelateListener relateListener);

    void setMessageController(IMessageController controller);


    /**
     * Builds the overlays. The fan-out calls in both implementations need this to run first.
     */
    void init(ViewGroup parent);

    void setLayoutState(int state);

}
