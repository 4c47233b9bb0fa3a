/*
 * An entry of ChannelList: a channel id and its name.
 */
package com.draralio.sdk.entity;

import java.io.Serializable;

public class Channel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
