package com.zt.lib_basic.image.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zt.lib_basic.manager.GlideManager;
import com.zt.lib_basic.util.ScreenUtils;

/**
 * Loads network images into views.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView view) {
        GlideManager.getInstance().loadImage(url, view);
    }

    /**
     * Cropped with rounded corners (radius in dp), showing placeholder while loading and error
     * when loading fails.
     */
    public void loadImage(String url, ImageView view, int radius, int placeholder, int error) {
        Glide.with(view).load(url)
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(radius)))
                .placeholder(placeholder).error(error).into(view);
    }
}
