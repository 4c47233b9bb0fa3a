/*
 * Gives the guide library a hint view and where to place it. getView inflates the given layout,
 * and the getters return the anchor, fit position and offsets exactly as they were passed to the
 * constructor.
 */
package com.zt.weather.view;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;

/**
 * A guide's hint: the given layout, placed at anchor/fit of the highlighted view, moved by the
 * offsets (dp).
 */
public class GuideOverlay implements Component {

    private final int layoutRes;
    private final int anchor;
    private final int fitPosition;
    private final int xOffset;
    private final int yOffset;

    public GuideOverlay(int layoutRes, int anchor, int fitPosition, int xOffset, int yOffset) {
        this.layoutRes = layoutRes;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflating with no parent means the layout root's own layout parameters are not applied.
        return inflater.inflate(layoutRes, null);
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
