// Stand-in for gongwen marqueen (com.gongwen.marqueen.MarqueeView): a ViewFlipper that shows its factory's item
// views one after another, sliding up, and reports a tap on the shown item with its datum and position.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Flips its factory's item views every 3000 ms with 500 ms slide-up animations; setMarqueeFactory
 * moves each view into this flipper, and a tap reports the shown child, its index, and the datum
 * at that index, or null when the factory's data is missing or shorter.
 */
public class MarqueeView<T extends View, E> extends ViewFlipper implements View.OnClickListener {

    public interface OnItemClickListener<V extends View, D> {
        void onItemClickListener(V mView, D mData, int mPosition);
    }

    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(this);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        this.factory = factory;
        factory.attachedToMarqueeView(this);
        removeAllViews();
        List<T> views = factory.getMarqueeViews();
        for (T view : views) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        if (onItemClickListener == null || factory == null || getChildCount() == 0) {
            return;
        }
        int position = getDisplayedChild();
        List<E> data = factory.getData();
        E datum = data != null && position < data.size() ? data.get(position) : null;
        onItemClickListener.onItemClickListener((T) getCurrentView(), datum, position);
    }
}
