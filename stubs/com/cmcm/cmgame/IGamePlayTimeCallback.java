// Stand-in for the cmgame mini-game SDK, which no registry serves: plain, it holds no game.
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
