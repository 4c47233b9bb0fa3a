/*
 * Wraps Glide behind one shared instance. setImages loads a URL into an ImageView and adds a
 * RoundedCorners bitmap transform when the radius is positive. setGifImages loads a resource with
 * a listener that can set the loop count of an animated result. Both catch
 * IllegalArgumentException, which Glide.with throws for a destroyed activity, and print it instead
 * of crashing.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide: pictures by URL (optionally with rounded corners) and the
 * library's animated drawables. A load for a screen that is gone is dropped.
 */
public class GlideUtil {
    private static final GlideUtil glideUtil = new GlideUtil();

    public static GlideUtil getGlideUtil() {
        return glideUtil;
    }

    public void setImages(Context context, String url, ImageView imageView) {
        setImages(context, url, imageView, 0);
    }

    /** radius: corner radius in px, 0 for square corners. */
    public void setImages(Context context, String url, ImageView imageView, int radius) {
        try {
            // The wildcard type lets apply() keep returning the same builder, whatever resource
            // type the load resolves to.
            RequestBuilder<?> request = Glide.with(context).load(url);
            if (radius > 0) {
                // Only a positive radius adds the transform; 0 or a negative radius loads the
                // picture without one.
                request = request.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
            }
            request.into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void setGifImages(Context context, int resId, ImageView imageView) {
        setGifImages(context, resId, imageView, 0);
    }

    /** loopCount: how often an animation plays, 0 for ever. */
    public void setGifImages(Context context, int resId, ImageView imageView, int loopCount) {
        try {
            // The listener is typed to Drawable because load(resId) yields a Drawable request.
            Glide.with(context).load(resId).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide carry on with its own failure handling on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Only an animated result is changed, and only for a positive loopCount. A
                    // still drawable, or 0, keeps the drawable's own setting.
                    if (loopCount > 0 && resource instanceof GifDrawable) {
                        ((GifDrawable) resource).setLoopCount(loopCount);
                    }
                    // Returning false lets Glide still set the drawable into the ImageView and
                    // start it.
                    return false;
                }
            }).into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
