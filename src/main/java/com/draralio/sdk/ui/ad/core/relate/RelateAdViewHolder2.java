/*
 * Binds a loaded related ad into a full-width card with a 16:9 image. It follows
 * RelateAdViewHolder with a different layout, but on bind it only reports the show. It does not
 * signal exposure or let the ad's view register for clicks. Its click listener is attached once at
 * creation and opens the holder's current ad through Adjump.
 */
package com.draralio.sdk.ui.ad.core.relate;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.Adjump;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.report.AdReport;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

public class RelateAdViewHolder2 extends ItemViewHolder<AdEntity, RelateAdViewHolder2.InnerViewHolder> {
    @Override
    public void onBindViewHolder(InnerViewHolder viewHolder, int position, AdEntity entity) {
        if (entity == null) return;
        viewHolder.adEntity = entity;

        // Requires at least one material; only the first is used.
        AdEntity.Material material = entity.getMaterials().get(0);

        String prefix = viewHolder.itemView.getContext().getString(R.string.yl_ad_s);
        viewHolder.mTvAdTitle.setText(prefix + material.getTitle());
        // Set both ways, since a recycled holder may keep the previous ad's subtitle visibility.
        if (TextUtils.isEmpty(material.getSubTitle())) {
            viewHolder.mTvAdDesc.setVisibility(View.GONE);
        } else {
            viewHolder.mTvAdDesc.setVisibility(View.VISIBLE);
            viewHolder.mTvAdDesc.setText(material.getSubTitle());
        }
        ImageLoader.loadWithDefault(viewHolder.mImAdIcom, material.getImg(), R.drawable.yl_ui_bg_video_place_holder);

        AdReport.getInstance().reportShow(entity, viewHolder.itemView);
    }

    @Override
    public RelateAdViewHolder2.InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.yl_item_media_detail_ad, parent, false);
        InnerViewHolder viewHolder = new InnerViewHolder(this, itemView);
        itemView.setVisibility(View.VISIBLE);
        // Full inner width with a 16:9 height. A 1080 screen with 30 padding on each side gives
        // 1020 by 573.
        int realWidth = FSScreen.getScreenWidth(parent.getContext()) - parent.getPaddingLeft() - parent.getPaddingRight();
        int realHeight = 9 * realWidth / 16;
        // The cast requires the image's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.mImAdIcom.getLayoutParams();
        layoutParams.width = realWidth;
        layoutParams.height = realHeight;
        viewHolder.mImAdIcom.setLayoutParams(layoutParams);
        // Attached once here; it reads holder.adEntity on each click, so binding again needs no
        // new listener.
        viewHolder.itemView.setOnClickListener(new RelateAdViewHolder2.VideoOnClickListener(this, viewHolder));
        return viewHolder;
    }

    /**
     * Reads the entity from the holder when the click happens, so it follows whatever was bound
     * last.
     */
    class VideoOnClickListener implements View.OnClickListener {

        RelateAdViewHolder2.InnerViewHolder holder;
        final RelateAdViewHolder2 adapter;

        VideoOnClickListener(RelateAdViewHolder2 adapter, RelateAdViewHolder2.InnerViewHolder holder) {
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
     * Holds the card's title, subtitle and image views, found once at construction, plus the
     * entity bound last.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvAdTitle;
        public TextView mTvAdDesc;
        public ImageView mImAdIcom;
        public AdEntity adEntity;
        final RelateAdViewHolder2 adapter;

        public InnerViewHolder(RelateAdViewHolder2 adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            mTvAdTitle = itemView.findViewById(R.id.tv_cp_name);
            mTvAdDesc = itemView.findViewById(R.id.tv_media_title);
            mImAdIcom = itemView.findViewById(R.id.iv_media_cover);
        }
    }
}
