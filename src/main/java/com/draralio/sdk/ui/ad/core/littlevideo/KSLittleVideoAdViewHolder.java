/*
 * Binds one ad entity into a half-width, portrait grid cell of a RecyclerView. onCreateViewHolder
 * inflates the layout and InnerViewHolder caches its child views. onBindViewHolder sizes the cell
 * and fills the title, subtitle and cover from the first material. It then reports the impression
 * and lets the entity's ad view register clicks. When no ad view takes them, a
 * VideoOnClickListener on the cover opens the ad through Adjump.
 */
package com.draralio.sdk.ui.ad.core.littlevideo;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.Adjump;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.report.AdReport;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

public class KSLittleVideoAdViewHolder extends ItemViewHolder<AdEntity, KSLittleVideoAdViewHolder.InnerViewHolder> {
    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position, AdEntity entity) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        // Width is half the screen and height follows a 9:16 ratio with integer division, e.g. a
        // 1080 px screen gives a 540 x 960 cell.
        params.width = FSScreen.getScreenWidth(holder.itemView.getContext()) / 2;
        params.height = params.width * 16 / 9;
        // With no material there is nothing to show, so the cell is collapsed to zero height and
        // binding stops before the entity is stored.
        if (entity == null || entity.getMaterials() == null || entity.getMaterials().size()==0) {
            params.height = 0;
            holder.rootView.setLayoutParams(params);
            return;
        }
        holder.rootView.setLayoutParams(params);
        // VideoOnClickListener reads this field at click time rather than keeping its own entity.
        holder.adEntity = entity;

        AdEntity.Material material = entity.getMaterials().get(0);

        // Shows the ad label alone, or the label, a space and the title when a title exists.
        holder.title.setText(TextUtils.isEmpty(material.getTitle()) ? "[广告]" : "[广告] " + material.getTitle());
        holder.desc.setText(TextUtils.isEmpty(material.getSubTitle()) ? "" : material.getSubTitle());

        // Called on every bind, including when a recycled holder is bound again.
        AdReport.getInstance().reportShow(entity, holder.rootView);

        ImageLoader.loadWithDefault(holder.cover, material.getImg(), android.R.color.black);
        boolean flag = false;
        if (entity.getAdView() != null) {
            // A true result leaves click handling to the ad view; on false, or with no ad view,
            // the cover gets its own listener below, created fresh on each bind.
            flag = entity.getAdView().registerInteraction(false,entity, holder.container, holder.cover);
        }
        if (!flag){
            holder.cover.setOnClickListener(new VideoOnClickListener(this,holder));
        }
    }

    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.yl_item_ad_qs_videoview, viewGroup, false);
        return new InnerViewHolder(this,itemView);
    }

    /**
     * Caches the views looked up once per inflated layout, plus the entity bound most recently.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        public AdEntity adEntity;
        View rootView;
        public TextView title;
        TextView desc;
        ViewGroup container;

        final KSLittleVideoAdViewHolder adViewHolder;
        public InnerViewHolder(KSLittleVideoAdViewHolder viewHolder,View itemView) {
            super(itemView);
            this.adViewHolder = viewHolder;
            title = itemView.findViewById(R.id.title);
            cover = itemView.findViewById(R.id.cover);
            desc = itemView.findViewById(R.id.desc);
            rootView = itemView.findViewById(R.id.layout_root);
            container = itemView.findViewById(R.id.container);
        }
    }

    /**
     * Keeps the holder rather than an entity, so each click jumps with the holder's current
     * adEntity.
     */
    static class VideoOnClickListener implements View.OnClickListener {

        final KSLittleVideoAdViewHolder adViewHolder;
        InnerViewHolder holder;

        VideoOnClickListener(KSLittleVideoAdViewHolder viewHolder,InnerViewHolder h) {
            this.adViewHolder = viewHolder;
            this.holder = h;
        }

        private void jumpAd(View view) {
            AdEntity adEntity = holder.adEntity;
            Adjump.jump(view.getContext(), view, adEntity);
        }

        @Override
        public void onClick(View v) {
            jumpAd(v);
        }
    }
}
