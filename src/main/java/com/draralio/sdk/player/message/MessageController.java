/*
 * Wraps each code and payload into a Message and passes it synchronously to the dealer that was
 * set last.
 */
package com.draralio.sdk.player.message;

import java.io.Serializable;

/** Hands the views' messages to the dealer. */
public class MessageController implements IMessageController {
    private Dealer mDealer;

    public void setDealer(Dealer dealer) {
        mDealer = dealer;
    }

    @Override
    public void sendMessage(int what) {
        sendMessage(what, null);
    }

    @Override
    public void sendMessage(int what, Serializable data) {
        // Messages sent before a dealer is set are dropped, not queued.
        if (mDealer != null) mDealer.deal(new Message(what, data));
    }
}
