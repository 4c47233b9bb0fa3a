/*
 * Reply whose data field holds the channels; it is null when that field is absent.
 */
package com.draralio.sdk.entity;

import java.util.List;

public class ChannelList {
    private List<Channel> data;

    public List<Channel> getData() {
        return data;
    }
}
