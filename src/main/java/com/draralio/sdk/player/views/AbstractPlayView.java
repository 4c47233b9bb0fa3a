/*
 * Base for overlay views inside the player. init keeps the parent's context and stores the view
 * that the subclass's initViews returns. show, hide and isShowing toggle or read that view's
 * visibility. Messages go out through a controller that is set later. With none set, sendMessage
 * does nothing. Data and layout state are plain fields for subclasses to read.
 */
package com.draralio.sdk.player.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.player.message.IMessageController;

import java.io.Serializable;

public abstract class AbstractPlayView {

    protected Context mContext;
    protected int mLayoutState;
    protected View mContentView;
    protected PlayData mPlayData;
    private IMessageController mMessageController;

    public void hide() {
        // Before init, show and hide do nothing, and isShowing returns false.
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
    }

    public void init(ViewGroup parent) {
        // The context is set before initViews runs, because subclasses inflate through mContext.
        mContext = parent.getContext();
        mContentView = initViews(parent);
    }

    /**
     * Returns the view that show and hide control. This may be a child of the inflated layout
     * rather than its root.
     */
    protected abstract View initViews(ViewGroup parent);

    public boolean isShowing() {
        return mContentView != null && mContentView.getVisibility() == View.VISIBLE;
    }

    public abstract void reset();

    public void sendMessage(int msg) {
        if (mMessageController != null) {
            mMessageController.sendMessage(msg);
        }
    }

    public void sendMessage(int msg, Serializable extra) {
        if (mMessageController != null) {
            mMessageController.sendMessage(msg, extra);
        }
    }

    public void setData(PlayData data) {
        mPlayData = data;
    }


    public void setLayoutState(int state) {
        mLayoutState = state;
    }

    public void setMessageController(IMessageController controller) {
        mMessageController = controller;
    }

    public void show() {
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

}
