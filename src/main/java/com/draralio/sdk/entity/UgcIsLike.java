/*
 * Reply with a code and message, plus data.video: a list of ids, each paired with an islike flag.
 */
package com.draralio.sdk.entity;

import java.util.List;

public class UgcIsLike extends BaseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<Like> video;
    }

    public static class Like {
        public String id;
        public int islike;
    }
}
