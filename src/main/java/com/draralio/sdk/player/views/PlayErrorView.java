/*
 * Shows the playback error layer, whose retry text sends message 66308 when tapped. The control
 * layout found after inflating is returned as the layer's root, and the layer keeps no state to
 * reset.
 */
package com.draralio.sdk.player.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.player.R;

/**
 * Play error view with retry.
 */

public class PlayErrorView extends AbstractPlayView implements View.OnClickListener {

    @Override
    protected View initViews(ViewGroup parent) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.yl_mp_layout_play_error_view, parent);
        inflate.findViewById(R.id.player_err_retry_text).setOnClickListener(this);

        return inflate.findViewById(R.id.play_error_ct_layout);
    }


    @Override
    public void reset() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.player_err_retry_text) {
            sendMessage(66308);
        }
    }
}
