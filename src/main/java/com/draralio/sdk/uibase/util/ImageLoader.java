/*
 * Static helpers that start Glide requests tied to the view's context and differ only in what
 * happens to the result: set into the view, also handed to a callback, shown with a fallback
 * resource, or cut to a circle.
 */
package com.draralio.sdk.uibase.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads images into views through Glide. */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void load(final ImageView view, String url, final Callback callback) {
        // A SimpleTarget receives the drawable instead of the view, so the code sets it itself
        // before the callback; if the load fails, nothing is called.
        Glide.with(view.getContext()).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                view.setImageDrawable(drawable);
                // Intrinsic sizes are the drawable's own size, or -1 when it has none.
                if (callback != null) callback.ready(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        });
    }

    public static void loadWithDefault(ImageView view, String url, int defaultRes) {
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().placeholder(defaultRes).error(defaultRes)).into(view);
    }

    /** A provider's avatar, cut round. */
    public static void loadCpRound(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public interface Callback {
        void ready(Drawable drawable, int width, int height);
    }
}
