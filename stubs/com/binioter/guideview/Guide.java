// Stand-in for binioter guideview (com.binioter.guideview.Guide): a dimmed mask over the activity's content with the
// target view's area left clear (circle or rounded rectangle), the components placed around it, and dismissal on a
// tap of the mask.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adds a dimmed, full-size mask to the activity's content view, clears the target's padded bounds
 * from it as a circle or rounded rectangle unless overlayTarget is set, and lays each component's
 * view beside those bounds by its anchor, fit and dp offsets. show does nothing while the mask is
 * attached, dismiss removes it, and the listener hears of each change.
 */
public class Guide {

    private final GuideBuilder config;
    private boolean shouldCheckLocInWindow = true;
    private MaskView maskView;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    /** Whether the target's place is measured in the window (true) or on the screen (false). */
    public void setShouldCheckLocInWindow(boolean set) {
        shouldCheckLocInWindow = set;
    }

    public void show(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (maskView != null && maskView.getParent() != null) {
            return;
        }
        maskView = new MaskView(activity);
        int[] parentLoc = new int[2];
        content.getLocationInWindow(parentLoc);
        RectF target = new RectF();
        if (config.targetView != null) {
            int[] loc = new int[2];
            if (shouldCheckLocInWindow) {
                config.targetView.getLocationInWindow(loc);
            } else {
                config.targetView.getLocationOnScreen(loc);
                int[] parentOnScreen = new int[2];
                content.getLocationOnScreen(parentOnScreen);
                parentLoc = parentOnScreen;
            }
            target.set(loc[0] - parentLoc[0], loc[1] - parentLoc[1],
                    loc[0] - parentLoc[0] + config.targetView.getWidth(),
                    loc[1] - parentLoc[1] + config.targetView.getHeight());
        }
        target.inset(-config.padding, -config.padding);
        maskView.target = target;
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            maskView.addView(view, new ComponentParams(component));
        }
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null || maskView.getParent() == null) {
            return;
        }
        ((ViewGroup) maskView.getParent()).removeView(maskView);
        maskView = null;
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    private static class ComponentParams extends FrameLayout.LayoutParams {
        final Component component;

        ComponentParams(Component component) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.component = component;
        }
    }

    private class MaskView extends FrameLayout {
        RectF target = new RectF();
        private final Paint maskPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            maskPaint.setColor(Color.argb(config.alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = ((ComponentParams) child.getLayoutParams()).component;
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                int anchor = component.getAnchor();
                int fit = component.getFitPosition();
                if (anchor == Component.ANCHOR_LEFT || anchor == Component.ANCHOR_RIGHT) {
                    x = anchor == Component.ANCHOR_LEFT ? target.left - w : target.right;
                    y = fit == Component.FIT_START ? target.top : fit == Component.FIT_END ? target.bottom - h : target.centerY() - h / 2f;
                } else {
                    if (anchor == Component.ANCHOR_TOP) {
                        y = target.top - h;
                    } else if (anchor == Component.ANCHOR_BOTTOM) {
                        y = target.bottom;
                    } else {
                        y = target.top;
                    }
                    x = fit == Component.FIT_START ? target.left : fit == Component.FIT_END ? target.right - w : target.centerX() - w / 2f;
                }
                x += component.getXOffset() * density;
                y += component.getYOffset() * density;
                child.layout((int) x, (int) y, (int) x + w, (int) y + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            if (!config.overlayTarget) {
                if (config.graphStyle == Component.CIRCLE) {
                    canvas.drawCircle(target.centerX(), target.centerY(), Math.max(target.width(), target.height()) / 2f, clearPaint);
                } else {
                    canvas.drawRoundRect(target, config.corner, config.corner, clearPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && config.autoDismiss) {
                dismiss();
            }
            return !config.outsideTouchable;
        }
    }
}
