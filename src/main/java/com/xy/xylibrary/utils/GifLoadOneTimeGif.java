/*
 * Loads a GIF with Glide, limits how many times it loops, and calls GifListener after one pass of
 * frames. When the resource is ready, reflection walks Glide's private chain from
 * GifDrawable.state to GifState.frameLoader, then GifFrameLoader.gifDecoder, to reach
 * GifDecoder.getDelay. The frame delays are summed, and the callback is posted on the ImageView
 * after that time.
 */
package com.xy.xylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Glide GIF加载，设置循环次数
 */

public class GifLoadOneTimeGif {
    /**
     * count goes to GifDrawable.setLoopCount. gifListener may be null, and it is not called if
     * loading fails or any reflection step throws.
     */
    public static void loadOneTimeGif(Context context, Object model, final ImageView imageView, final int count, final GifListener gifListener) {
        Glide.with(context)
                .asGif()
                .load(model)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual; no completion
                        // callback follows.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            Field gifStateField = GifDrawable.class.getDeclaredField("state");
                            gifStateField.setAccessible(true);

                            Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field gifFrameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                            gifFrameLoaderField.setAccessible(true);
                            Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            // Each get() reads a private field from the object the previous one
                            // returned. If any field or class name is missing, the catches below
                            // end the method before setLoopCount runs.
                            Object gifDecoder = gifDecoderField.get(gifFrameLoaderField.get(gifStateField.get(resource)));
                            Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);

                            //设置播放次数
                            resource.setLoopCount(count);

                            //计算动画时长
                            int duration = 0;
                            // The sum covers one pass through the frames, whatever count is. For
                            // example, 10 frames of 100 ms each give a callback after 1000 ms even
                            // with count 3.
                            int frameCount = resource.getFrameCount();
                            for (int i = 0; i < frameCount; i++) {
                                // invoke returns a boxed Integer, and the cast unboxes it to the
                                // frame's delay in milliseconds.
                                int delay = (int) getDelayMethod.invoke(gifDecoder, i);
                                duration += delay;
                            }

                            //动画结束回调
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (gifListener != null)
                                        gifListener.gifPlayComplete();
                                }
                            }, duration);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // false lets Glide go on and set the GifDrawable into the ImageView.
                        return false;
                    }
                })
                .into(imageView);
    }

    //播放完成回调接口
    public interface GifListener {
        void gifPlayComplete();
    }
}
