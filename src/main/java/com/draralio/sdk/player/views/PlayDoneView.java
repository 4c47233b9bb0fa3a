/*
 * Shows the end-of-playback layer: a control that sends message 66315, and a horizontal row of
 * related items rebuilt each time the layer is shown. The related list comes from an
 * IBusiness.RelateListener set beforehand. Picking an item sends message 66317 with that item's
 * PlayData.
 */
package com.draralio.sdk.player.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.player.R;
import com.draralio.sdk.player.controller.IBusiness;
import com.draralio.sdk.player.entity.PlayData;

/**
 * Play Done View
 */
public class PlayDoneView extends AbstractPlayView implements View.OnClickListener, PlayDoneRelateAdapter.OnItemClickListener{

    public static final String TAG = PlayDoneView.class.getSimpleName();
    private IBusiness.RelateListener mRelateListener;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView mRecyclerView;

    @Override
    protected View initViews(ViewGroup parent) {
        // Inflating with a root attaches the layout to parent and returns parent itself, so the
        // lookups below search the whole parent.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.yl_mp_layout_play_done_view, parent);
        //相关推荐加载点击事件
        inflate.findViewById(R.id.play_done_re_layout).setOnClickListener(this);
        //拦截根布局的点击
        inflate.findViewById(R.id.play_done_ctrl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.play_done_relate);
        // This one layout manager is handed to every adapter built in show, and each adapter sizes
        // its cards from the manager's width.
        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        return inflate.findViewById(R.id.play_done_ctrl_layout);
    }

    @Override
    public void reset() {

    }

    @Override
    public void setData(PlayData data) {
        // Data that is null or has an empty video id is dropped, leaving whatever data was set
        // before.
        if (data != null && !TextUtils.isEmpty(data.getVideoId())) {
            super.setData(data);
        }
    }

    public void setRelateListener(IBusiness.RelateListener relateListener) {
        mRelateListener = relateListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.play_done_re_layout) {
            sendMessage(66315);
        }
    }

    @Override
    public void onItemClick(PlayData playData) {
        sendMessage(66317, playData);
    }

    @Override
    public void show() {
        super.show();
        // A new adapter is built on every show, so the row reflects the listener's current list;
        // with no listener or an empty list, the row is hidden instead.
        if(mRelateListener!=null&&mRelateListener.getRelate()!=null&&!mRelateListener.getRelate().isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
            PlayDoneRelateAdapter playDoneRelateAdapter = new PlayDoneRelateAdapter(linearLayoutManager, mRelateListener.getRelate());
            playDoneRelateAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(playDoneRelateAdapter);
        }else{
            mRecyclerView.setVisibility(View.GONE);
        }
    }
}
