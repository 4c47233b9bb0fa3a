// Stand-in for the Umeng share SDK, which no registry serves: plain, a share ends in the listener's error callback.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
