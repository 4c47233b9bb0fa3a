// Stand-in for the cmgame mini-game SDK, which no registry serves: plain, it holds no game.
package com.cmcm.cmgame;

public interface IGameAdCallback {
    void onGameAdAction(String gameId, int adType, int adAction);
}
