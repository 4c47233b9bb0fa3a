/*
 * Overlay with a tip text and a continue button. It inflates its layout into the parent. The tip
 * includes the selected stream's formatted file size when that size is positive. A click on the
 * button sends a message through the message controller.
 */
package com.draralio.sdk.player.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.player.R;
import com.draralio.sdk.player.entity.PlayData;

public class MobileTipView extends AbstractPlayView implements View.OnClickListener {

    private TextView mTip;


    @Override
    protected View initViews(ViewGroup parent) {
        // Inflating with a parent attaches the layout and returns the parent, so the ids below are
        // looked up under that parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.yl_mp_llayout_control_view_mobile, parent);
        mTip = (TextView) view.findViewById(R.id.tip);
        TextView continuePlay = (TextView) view.findViewById(R.id.continue_play);

        continuePlay.setOnClickListener(this);
        // Returns only the inner control layout, so show and hide toggle that child and not the
        // whole parent.
        return view.findViewById(R.id.player_mobile_ctrl_layout);
    }

    @Override
    public void reset() {
    }

    @Override
    public void setData(PlayData data) {
        super.setData(data);
        // Reads mContext, so init must run first. Null data or no selected stream leaves the
        // previous tip text.
        if (data != null && data.getSelectedPlay() != null) {
            long size = data.getSelectedPlay().getSize();
            // A positive size is formatted into the tip string. Zero or a negative size uses the
            // fixed tip.
            if (size > 0) {
                String tip = mContext.getResources().getString(R.string.yl_mp_use_mobile_play);
                mTip.setText(String.format(tip, FSString.getFileSize(size)));
            } else {
                mTip.setText(R.string.yl_mp_use_mobile_play_tip);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Sends the continue message. Nothing happens if no controller has been set.
        if (v.getId() == R.id.continue_play) {
            // 继续播放
            sendMessage(66316);
        }
    }
}
