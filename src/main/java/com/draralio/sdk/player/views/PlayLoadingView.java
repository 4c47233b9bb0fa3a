package com.draralio.sdk.player.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.sdk.player.R;
import com.draralio.sdk.player.entity.PlayData;

/**
 * Loading View
 */

public class PlayLoadingView extends AbstractPlayView {


    /**
     * Looked up from the parent after inflating and used by setData to show the loading text.
     */
    private TextView mPlayingTip;

    @Override
    protected View initViews(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.yl_mp_layout_control_view_loading, parent);
        mPlayingTip = (TextView) parent.findViewById(R.id.playing_tip);
        View viewById = inflate.findViewById(R.id.player_loading_ctrl_layout);
        // The empty listener swallows taps on the loading layer so they do not reach views beneath
        // it.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击无效
            }
        });
        return parent.findViewById(R.id.player_loading_ctrl_layout);
    }
    @Override
    public void reset() {

    }

    @Override
    public void setData(PlayData data) {
        super.setData(data);
        // With no context, tip view, data or title, the tip keeps its previous text; the title is
        // read from mPlayData after super.setData.
        if(mContext!=null&&mPlayingTip!=null&&data!=null&&!TextUtils.isEmpty(data.getTitle())){
            String lo = mContext.getResources().getString(R.string.yl_mp_loading);
            mPlayingTip.setText(lo + mPlayData.getTitle());
        }
    }


}
