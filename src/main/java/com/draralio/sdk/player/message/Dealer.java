/*
 * Receives every Message that MessageController builds from a view's call.
 */
package com.draralio.sdk.player.message;

public interface Dealer {
    void deal(Message msg);
}
