/*
 * Hosts a back button on a control layer. In layout state 100 the button is always shown; in other
 * states its visibility follows a stored flag. A tap on it sends message 66307.
 */
package com.draralio.sdk.player.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draralio.sdk.player.R;

public class PermanentView extends AbstractPlayView implements View.OnClickListener{

    private ImageView mTopBack;
    /**
     * Defaults to true, so the button shows in every layout state until
     * setSmallBackVisibility(false) is called.
     */
    private boolean mSmallVisiable = true;

    @Override
    protected View initViews(ViewGroup parent) {
        mTopBack = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.yl_mp_layout_control_view_per, parent).findViewById(R.id.per_player_goback);
        mTopBack.setOnClickListener(this);

        return parent.findViewById(R.id.player_per_ctrl_layout);
    }


    @Override
    public void setLayoutState(int state) {
        super.setLayoutState(state);

        if (mLayoutState == 100) {
            mTopBack.setVisibility(View.VISIBLE);
        } else {
            mTopBack.setVisibility(mSmallVisiable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.per_player_goback) {
            sendMessage(66307);
        }
    }
    public void setSmallBackVisibility(boolean show){
        mSmallVisiable=show;
        // The null check covers calls made before initViews; the flag is still kept, and
        // setLayoutState applies it later.
        if(mTopBack!=null) mTopBack.setVisibility(mSmallVisiable ? View.VISIBLE : View.GONE);
    }
    @Override
    public void hide() {

    }
}
