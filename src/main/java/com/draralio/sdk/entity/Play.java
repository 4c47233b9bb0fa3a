/*
 * Read-only stream entry filled by Gson: a URI, a size and a watermark string, with no setters.
 */
package com.draralio.sdk.entity;

import java.io.Serializable;

/** One playable stream of a video. */
public class Play implements Serializable {
    private String uri;
    private long size;
    private String watermark;

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public String getWatermark() {
        return watermark;
    }
}
