/*
 * Reply whose data field holds a list of videos; setData replaces that list.
 */
package com.draralio.sdk.entity;

import java.util.List;

public class MediaList {
    private List<MediaInfo> data;

    public List<MediaInfo> getData() {
        return data;
    }

    public void setData(List<MediaInfo> data) {
        this.data = data;
    }
}
