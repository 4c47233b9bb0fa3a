/*
 * Lets views send a message code, with optional Serializable data, to the controller.
 */
package com.draralio.sdk.player.message;

import java.io.Serializable;

public interface IMessageController {
    void sendMessage(int what);

    void sendMessage(int what, Serializable data);
}
