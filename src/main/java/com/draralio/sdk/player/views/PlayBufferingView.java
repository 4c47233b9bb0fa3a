/*
 * Inflates the buffering layout into the parent and returns its control layout as the layer's
 * root; the layer holds no state, so reset does nothing.
 */
package com.draralio.sdk.player.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.player.R;

/**
 * Buffering View
 */

public class PlayBufferingView extends AbstractPlayView {

    @Override
    protected View initViews(ViewGroup parent) {
        LayoutInflater.from(parent.getContext()).inflate(R.layout.yl_mp_layout_control_view_buffering, parent);
        return parent.findViewById(R.id.player_buffering_ctrl_layout);
    }

    @Override
    public void reset() {

    }
}
