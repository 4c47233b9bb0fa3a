package com.draralio.sdk.ui.custom;

import android.view.ViewGroup;

import com.draralio.sdk.entity.MediaInfo;

import java.util.List;

/** Events of a FeedExpress; the int is the FeedExpress's hash code. */
public interface CustomListener {
    void onClick(ViewGroup root, MediaInfo mediaInfo);

    void onShow(ViewGroup root, MediaInfo mediaInfo);

    void onSuccess(int id, List<MediaInfo> list);

    void onError(int id, Throwable e);

    void noData(int id);
}
