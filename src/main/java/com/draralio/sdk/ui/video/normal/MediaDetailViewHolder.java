/*
 * Turns MediaInfo entries into media detail list rows. onCreateViewHolder inflates the item layout
 * and sizes the cover image from the parent's width, once per created holder. onBindViewHolder
 * then fills the title, cover and provider name each time a position is shown.
 */
package com.draralio.sdk.ui.video.normal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

public class MediaDetailViewHolder extends ItemViewHolder<MediaInfo, InnerViewHolder> {


    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position, final MediaInfo mediaInfo) {

        // A null item leaves the holder untouched, including any content from an earlier bind.
        if (mediaInfo == null) return;
        holder.mMediaInfo = mediaInfo;


        holder.mMediaTitleTv.setText(mediaInfo.getTitle());
        ImageLoader.loadWithDefault(holder.mMediaCoverIv, mediaInfo.getImage(), R.drawable.yl_ui_bg_video_place_holder);

        // The provider name is shown only when a provider exists with both a non-empty id and a
        // non-empty name. Otherwise it is hidden with GONE, which also clears a name left on a
        // recycled view.
        if(mediaInfo.getProvider() != null && !TextUtils.isEmpty(mediaInfo.getProvider().getId())
                && !TextUtils.isEmpty(mediaInfo.getProvider().getName())){
            holder.mCpNameTv.setVisibility(View.VISIBLE);
            holder.mCpNameTv.setText(mediaInfo.getProvider().getName());
        }else{
            holder.mCpNameTv.setVisibility(View.GONE);
        }
    }


    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.yl_item_media_detail, parent, false);
        InnerViewHolder holder = new InnerViewHolder(itemView);
        // The cover is half the parent's inner width and keeps a 16:9 ratio using integer
        // division. A screen width of 1080 with paddings of 20 and 20 gives (1080-40)/2 = 520 wide
        // and 520*9/16 = 292 high.
        int space = (FSScreen.getScreenWidth(parent.getContext()) - parent.getPaddingLeft() - parent.getPaddingRight())/2;
        int height = space * 9/16;
        // The cast requires the cover image's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.mMediaCoverIv.getLayoutParams();
        layoutParams.width = space;
        layoutParams.height = height;
        holder.mMediaCoverIv.setLayoutParams(layoutParams);
        return holder;
    }
}
