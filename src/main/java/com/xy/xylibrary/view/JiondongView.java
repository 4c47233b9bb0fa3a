/*
 * Draws twelve translucent rays fanned around the centre and spins the whole view with a view
 * animation. start() attaches an endless linear 6-second rotation about the centre, and close()
 * clears it. The drawing itself never changes; only the animation turns it.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * The turning rays of light behind a reward: start() sets them turning, close() stops them.
 */
public class JiondongView extends View {
    private static final int RAYS = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JiondongView(Context context) {
        this(context, null);
    }

    public JiondongView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#55FFD54F"));
    }

    public void start() {
        // Pivots set relative to the view at 0.5 make it turn about its own centre.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(6000);
        rotate.setRepeatCount(Animation.INFINITE);
        // Linear interpolation keeps the speed even, so there is no slowdown where each turn meets
        // the next.
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void close() {
        clearAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Ray length is half the shorter side, so the rays stay inside a non-square view.
        float radius = Math.min(cx, cy);
        for (int i = 0; i < RAYS; i++) {
            canvas.save();
            canvas.rotate(i * 360f / RAYS, cx, cy);
            // Each ray is a bar from the centre to the edge, radius/6 wide, and the rays sit 30
            // degrees apart. For a 240 px square the radius is 120, so each bar is 20 px wide and
            // 120 px long.
            canvas.drawRect(cx - radius / 12, cy - radius, cx + radius / 12, cy, paint);
            canvas.restore();
        }
    }
}
