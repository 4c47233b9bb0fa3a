package com.draralio.sdk.player;

/** How the player asks before playing over mobile data (set through PlayerView). */
public interface ShowMobileStrategy {
}
