package com.zt.lib_basic.manager;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zt.lib_basic.util.ScreenUtils;

import java.io.File;

/**
 * Image loading into views through Glide. Radii are given in dp.
 */
public class GlideManager {

    private static final GlideManager INSTANCE = new GlideManager();

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads as is.
     */
    public void load(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * Loads scaled to fit inside the view, without the fade-in.
     */
    public void load2(String url, ImageView view) {
        Glide.with(view).load(url).fitCenter().dontAnimate().into(view);
    }

    public void loadGif(String url, ImageView view) {
        Glide.with(view).asGif().load(url).into(view);
    }

    /**
     * Loads cropped to fill the view.
     */
    public void loadImage(String url, ImageView view) {
        Glide.with(view).load(url).centerCrop().into(view);
    }

    public void loadAvatar(String url, ImageView view) {
        Glide.with(view).load(url).transform(new CircleCrop()).into(view);
    }

    public void loadRounded(String url, ImageView view, int radius) {
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(radius))).into(view);
    }

    public void loadFileRounded(File file, ImageView view, int radius) {
        Glide.with(view).load(file).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(radius))).into(view);
    }

    /**
     * Each corner its own radius: top left, top right, bottom right, bottom left.
     */
    public void loadRoundedCorners(String url, ImageView view, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        Glide.with(view).load(url).transform(new CenterCrop(), new GranularRoundedCorners(
                ScreenUtils.dp2px(topLeft), ScreenUtils.dp2px(topRight),
                ScreenUtils.dp2px(bottomRight), ScreenUtils.dp2px(bottomLeft))).into(view);
    }
}
