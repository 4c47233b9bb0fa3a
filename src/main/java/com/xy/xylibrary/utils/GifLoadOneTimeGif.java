package com.xy.xylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.e.a.p;
import com.bumptech.glide.e.g;
import com.bumptech.glide.f_2;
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
     * Loads model as a GIF into imageView and passes count to the drawable. gifListener is called
     * once, after a delay computed from the frame delays.
     */
    public static void loadOneTimeGif(Context context, Object model, final ImageView imageView, final int count, final GifListener gifListener) {
        f_2.c(context)
                .asGif()
                .load(model)
                .listener(new g<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, p<GifDrawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, p<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Private library members are looked up by their exact names. If any
                            // name is absent, the exception is caught below and no completion
                            // callback is scheduled.
                            Field gifStateField = GifDrawable.class.getDeclaredField("d");
                            gifStateField.setAccessible(true);

                            Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$a");
                            Field gifFrameLoaderField = gifStateClass.getDeclaredField("frameLoader");
                            gifFrameLoaderField.setAccessible(true);
                            Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.e");
                            Field gifDecoderField = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            Class gifDecoderClass = Class.forName("com.bumptech.glide.c.b");
                            Object gifDecoder = gifDecoderField.get(gifFrameLoaderField.get(gifStateField.get(resource)));
                            Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);

                            //设置播放次数
                            resource.a(count);

                            //计算动画时长
                            int duration = 0;
                            // The duration is the sum of all frame delays for one pass, in
                            // milliseconds as postDelayed expects, and is not multiplied by count.
                            // For example, 12 frames of 80 ms give 960 ms.
                            int frameCount = resource.e();
                            for (int i = 0; i < frameCount; i++) {
                                int delay = (int) getDelayMethod.invoke(gifDecoder, i);
                                duration += delay;
                            }

                            //动画结束回调
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The listener may be null, in which case the posted task does
                                    // nothing.
                                    if (gifListener != null)
                                        gifListener.gifPlayComplete();
                                }
                            }, duration);
                        } catch (NoSuchFieldException e) {
                            // Reflection failures are only logged, and the listener is then never
                            // called.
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
