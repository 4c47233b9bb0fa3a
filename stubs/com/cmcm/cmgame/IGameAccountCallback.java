// Stand-in for the cmgame mini-game SDK, which no registry serves: plain, it holds no game.
package com.cmcm.cmgame;

public interface IGameAccountCallback {
    void onGameAccount(String loginInfo);
}
