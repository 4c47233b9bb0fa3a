/*
 * Binds a media item into a cell showing its cover, title and like count; the style chooses the
 * cell's size and which parts are visible. Style is read when each InnerViewHolder is built, so
 * setStyle must run before holders are created.
 */
package com.draralio.sdk.ui.cp;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

/**
 * 用户主页的item
 */
public class CpVideoViewHolder extends ItemViewHolder<MediaInfo, CpVideoViewHolder.InnerViewHolder> {

    // 0: 图标形式, 其他: 文本形式
    int style = 0;

    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.yl_cpdetail_holder, null);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position, MediaInfo mediaInfo) {
        //封面
        ImageLoader.load(holder.cover, mediaInfo.getImage());
        //标题
        holder.title.setText(mediaInfo.getTitle());
        //赞
        holder.likeNum.setText(toRoundString(mediaInfo.getLike_num()));
    }


    /**
     * 转为万字符串
     */
    private String toRoundString(int number) {
        String wan = "";

        // Below 10000 the number is shown as is; from 10000 up it is shown in units of 10000 with
        // one truncated decimal, e.g. 12345 gives 1.2w, and 20500 gives 2w because its tenths
        // digit is 0.
        if (number < 10000) {
            wan = "" + number;
        } else {
            if (((number / 1000) % 10) == 0) {
                wan = (number / 10000) + "w";
            } else {
                wan = (number / 10000) + "." + ((number / 1000) % 10) + "w";
            }
        }
        return wan;
    }

    /**
     * A non-static inner class, so each holder reads the outer style field at construction time.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView cover;
        //封面
        private ImageView coverLayer;
        private RelativeLayout coverContainer;
        TextView likeNum;

        public InnerViewHolder(View itemView) {
            super(itemView);
            coverLayer = (ImageView) itemView.findViewById(R.id.iv_cover_layer);
            coverContainer = (RelativeLayout) itemView.findViewById(R.id.rl_cover);
            title = (TextView) itemView.findViewById(R.id.tv_media_title);
            cover = (ImageView) itemView.findViewById(R.id.iv_cover);

            //图标形式
            if (style == 0) {
                // Icon style: portrait cells a third of the screen wide with 16:9 height, e.g. a
                // 1080 screen gives 360 by 640.
                coverLayer.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                coverContainer.getLayoutParams().height = FSScreen.getScreenWidth(cover.getContext()) / 3 * 16 / 9;
                coverContainer.getLayoutParams().width = FSScreen.getScreenWidth(cover.getContext()) / 3;
            } else {//文本形式
                // Text style: the cover spans the width with height at 9/16 of the screen width,
                // e.g. 1080 gives 607.
                title.setVisibility(View.VISIBLE);
                coverLayer.setVisibility(View.VISIBLE);
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                coverContainer.getLayoutParams().height = FSScreen.getScreenWidth(cover.getContext()) * 9 / 16;
            }
            coverLayer = (ImageView) itemView.findViewById(R.id.iv_cover_layer);
            likeNum = (TextView) itemView.findViewById(R.id.tv_like_count);
        }
    }

    public void setStyle(int type) {
        // Holders already created keep the layout of the old style.
        style = type;
    }

}
