/*
 * Binds a loaded related ad into a half-width card in a RecyclerView list. onCreateViewHolder
 * inflates the card and sizes its cover to a 16:9 box. onBindViewHolder fills the title, subtitle
 * and cover from the entity's first material, reports the show and exposure, and wires clicks.
 * Clicks go through the ad's own view when it claims them, and otherwise through
 * VideoOnClickListener to Adjump.
 */
package com.draralio.sdk.ui.ad.core.relate;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.Adjump;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.report.AdReport;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

import java.util.List;

public class RelateAdViewHolder extends ItemViewHolder<AdEntity, RelateAdViewHolder.InnerViewHolder> {

    @Override
    public void onBindViewHolder(InnerViewHolder viewHolder, int position, AdEntity entity) {
        if (entity == null) return;
        // Stored on the holder so the click listener opens the ad bound now, not the one bound
        // when the listener was made.
        viewHolder.adEntity = entity;

        List<AdEntity.Material> materials = entity.getMaterials();
        // Requires a non-empty materials list; only the first material is shown.
        AdEntity.Material material = materials.get(0);

        String prefix = viewHolder.itemView.getContext().getString(R.string.yl_ad_s);
        viewHolder.mTvAdTitle.setText(prefix + material.getTitle());
        // Visibility is set both ways because holders are recycled and may still hide the subtitle
        // from a previous ad.
        if (TextUtils.isEmpty(material.getSubTitle())) {
            viewHolder.mTvAdDesc.setVisibility(View.GONE);
        } else {
            viewHolder.mTvAdDesc.setVisibility(View.VISIBLE);
            viewHolder.mTvAdDesc.setText(material.getSubTitle());
        }
        ImageLoader.loadWithDefault(viewHolder.mImAdCover, material.getImg(), R.drawable.yl_ui_bg_video_place_holder);

        // Show and exposure are reported on every bind, so a holder bound again reports again.
        AdReport.getInstance().reportShow(entity, viewHolder.itemView);
        entity.onExpose(viewHolder.itemView);

        boolean isSdkAd = false;
        if (entity.getAdView() != null) {
            //sdk 自己处理点击时不再设置点击事件
            isSdkAd = entity.getAdView().registerInteraction(false, entity, (ViewGroup) viewHolder.itemView, viewHolder.mImAdCover);
        }

        if (!isSdkAd) {
            viewHolder.itemView.setOnClickListener(new VideoOnClickListener(this, viewHolder));
            viewHolder.mImAdCover.setOnClickListener(new VideoOnClickListener(this, viewHolder));
        }
    }

    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.yl_item_media_detail, parent, false);
        InnerViewHolder viewHolder = new InnerViewHolder(this, itemView);

        // Half the parent's inner width, with a 16:9 height under integer division. A 1080 screen
        // with 30 padding on each side gives 510 by 286.
        int realWidth = (FSScreen.getScreenWidth(parent.getContext()) - parent.getPaddingLeft() - parent.getPaddingRight()) / 2;
        int realHeight = 9 * realWidth / 16;
        // The cast requires the cover's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.mImAdCover.getLayoutParams();
        layoutParams.width = realWidth;
        layoutParams.height = realHeight;
        viewHolder.mImAdCover.setLayoutParams(layoutParams);
        return viewHolder;
    }

    /**
     * Reads holder.adEntity when the click happens and hands it to Adjump with the clicked view.
     */
    class VideoOnClickListener implements View.OnClickListener {

        RelateAdViewHolder.InnerViewHolder holder;
        final RelateAdViewHolder adapter;

        VideoOnClickListener(RelateAdViewHolder adapter, RelateAdViewHolder.InnerViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        private void jumpAd(View view) {
            AdEntity entity = holder.adEntity;
            Adjump.jump(view.getContext(), view, entity);
        }

        @Override
        public void onClick(View view) {
            jumpAd(view);
        }
    }

    /**
     * Caches the title, subtitle and cover views, found once from the inflated card, plus the
     * entity bound last.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvAdTitle;
        public TextView mTvAdDesc;
        public ImageView mImAdCover;
        public AdEntity adEntity;
        final RelateAdViewHolder adapter;

        public InnerViewHolder(RelateAdViewHolder adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            mTvAdTitle = itemView.findViewById(R.id.tv_cp_name);
            mTvAdDesc = itemView.findViewById(R.id.tv_media_title);

            mImAdCover = itemView.findViewById(R.id.iv_media_cover);
        }
    }
}
