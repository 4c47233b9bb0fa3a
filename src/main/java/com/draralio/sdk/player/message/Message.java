package com.draralio.sdk.player.message;

import java.io.Serializable;

/** A message from a player view to the controller: a code (66301-66317) and its data. */
public class Message {
    private final int what;
    private final Serializable data;

    public Message(int what, Serializable data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Serializable getData() {
        return data;
    }
}
