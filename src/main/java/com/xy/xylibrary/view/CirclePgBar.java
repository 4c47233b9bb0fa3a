/*
 * Draws a stroked ring in two passes: a pale full-circle track, then a solid arc of progress
 * degrees starting at the top. setProgress clamps the value and invalidates. onDraw rebuilds the
 * oval from the current size on each draw.
 */
package com.xy.xylibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top; progress is in degrees, 0 to 360.
 */
public class CirclePgBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CirclePgBar(Context context) {
        this(context, null);
    }

    public CirclePgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels; both paints share this width.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#33FFB300"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setColor(Color.parseColor("#FFB300"));
    }

    public void setProgress(int progress) {
        // Clamped to 0 to 360: 400 becomes 360 (a full ring) and -10 becomes 0.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the stroke stays inside the view. For a 100 px view at
        // density 2, the stroke is 8 and the oval spans 4 to 96.
        float half = track.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0, 360, false, track);
        // -90 degrees is the top of the ring, and a positive sweep runs clockwise on the canvas.
        canvas.drawArc(oval, -90, progress, false, arc);
    }
}
