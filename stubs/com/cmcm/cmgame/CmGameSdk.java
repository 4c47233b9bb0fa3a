// Stand-in for the cmgame mini-game SDK, which no registry serves: plain, it holds no game.
// The callbacks are held as the SDK would hold them; with no game, none of them is ever called.
package com.cmcm.cmgame;

import com.cmcm.cmgame.view.CmGameTopView;

public final class CmGameSdk {
    private static IAppCallback gameClickCallback;
    private static IGamePlayTimeCallback gamePlayTimeCallback;
    private static IGameAdCallback gameAdCallback;
    private static IGameAccountCallback gameAccountCallback;
    private static IGameExitInfoCallback gameExitInfoCallback;
    private static CmGameTopView moveView;

    private CmGameSdk() {
    }

    public static void setGameClickCallback(IAppCallback callback) {
        gameClickCallback = callback;
    }

    public static void removeGameClickCallback() {
        gameClickCallback = null;
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        gamePlayTimeCallback = callback;
    }

    public static void removeGamePlayTimeCallback() {
        gamePlayTimeCallback = null;
    }

    public static void setGameAdCallback(IGameAdCallback callback) {
        gameAdCallback = callback;
    }

    public static void removeGameAdCallback() {
        gameAdCallback = null;
    }

    public static void setGameAccountCallback(IGameAccountCallback callback) {
        gameAccountCallback = callback;
    }

    public static void removeGameAccountCallback() {
        gameAccountCallback = null;
    }

    public static void setGameExitInfoCallback(IGameExitInfoCallback callback) {
        gameExitInfoCallback = callback;
    }

    public static void removeGameExitInfoCallback() {
        gameExitInfoCallback = null;
    }

    /** The view shown over a running game; null takes it away. */
    public static void setMoveView(CmGameTopView view) {
        moveView = view;
    }

    /** No game is held here. */
    public static boolean hasGame(String gameId) {
        return false;
    }

    /** No game is held here, so none starts. */
    public static void startH5Game(String gameId) {
    }
}
