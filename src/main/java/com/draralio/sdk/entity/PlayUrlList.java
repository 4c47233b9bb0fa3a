/*
 * Reply whose data object nests the bitrate list; getBitrates returns null when data is absent.
 */
package com.draralio.sdk.entity;

import java.util.List;

public class PlayUrlList {
    private Data data;

    public List<Play> getBitrates() {
        return data == null ? null : data.bitrates;
    }

    static class Data {
        List<Play> bitrates;
    }
}
