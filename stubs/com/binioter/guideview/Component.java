// Stand-in for binioter guideview (com.binioter.guideview.Component): a view shown on the guide's mask, placed by
// anchor (side of the highlighted target), fit (alignment along that side) and offsets in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int ROUNDRECT = 0;
    int CIRCLE = 1;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
