/*
 * Binds one ad entity into a full-width, full-height page of a RecyclerView. onCreateViewHolder
 * inflates the layout and caches its views in InnerViewHolder. It attaches one
 * VideoOnClickListener to the cover and one to a separate click view. onBindViewHolder fills the
 * texts from the first material, reports the impression and lets the entity's ad view register on
 * the container and click view. The cover image stays visible only when that registration does not
 * succeed.
 */
package com.draralio.sdk.ui.ad.core.littlevideo;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.Adjump;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.report.AdReport;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

public class LittleVideoAdViewHolder extends ItemViewHolder<AdEntity, LittleVideoAdViewHolder.InnerViewHolder> {
    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position, AdEntity entity) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
        params.width = FSScreen.getScreenWidth(holder.itemView.getContext());
        // Entities without material collapse to zero height; all others fill the parent's height.
        if (entity == null || entity.getMaterials() == null || entity.getMaterials().size()==0) {
            params.height = 0;
            holder.rootView.setLayoutParams(params);
            return;
        } else {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        holder.rootView.setLayoutParams(params);
        // The listeners attached at creation read this field, so each click uses the entity bound
        // last.
        holder.adEntity = entity;
        AdEntity.Material material = entity.getMaterials().get(0);

        // Both branches keep the label and its trailing space, adding the title when present.
        holder.title.setText(TextUtils.isEmpty(material.getTitle()) ? "[广告] " : "[广告] " + material.getTitle());
        holder.desc.setText(TextUtils.isEmpty(material.getSubTitle()) ? "" : material.getSubTitle());

        // Runs on every bind, including when a recycled holder is bound again.
        AdReport.getInstance().reportShow(entity, holder.rootView);

        boolean flag = false;
        if (entity.getAdView() != null) {
            // Passes true where the grid holder passes false, and registers on the click view
            // rather than the cover.
            flag = entity.getAdView().registerInteraction(true, entity, holder.container, holder.clickView);
        } else {
            // With no ad view the container is emptied, so a recycled holder shows no children
            // from an earlier bind.
            holder.container.removeAllViews();
        }
        // The cover serves as the fallback picture only when registration returned false.
        holder.cover.setVisibility(flag ? View.GONE : View.VISIBLE);
        // The image is loaded even when the cover is hidden.
        ImageLoader.loadWithDefault(holder.cover, material.getImg(), android.R.color.black);
    }

    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View itemView = layoutInflater.inflate(R.layout.yl_item_ad_videoview, viewGroup, false);
        InnerViewHolder viewHolder = new InnerViewHolder(this,itemView);
        // Listeners are attached once per holder and never replaced, unlike the grid holder, which
        // creates one on each bind.
        viewHolder.cover.setOnClickListener(new VideoOnClickListener(this,viewHolder));
        viewHolder.clickView.setOnClickListener(new VideoOnClickListener(this,viewHolder));
        return viewHolder;
    }

    /**
     * Caches the views of one inflated page, including the separate click target, plus the entity
     * bound last.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        public AdEntity adEntity;
        View rootView;
        public TextView title;
        TextView desc;
        ViewGroup container;
        View clickView;

        final LittleVideoAdViewHolder adViewHolder;
        public InnerViewHolder(LittleVideoAdViewHolder viewHolder, View itemView) {
            super(itemView);
            this.adViewHolder = viewHolder;
            title = itemView.findViewById(R.id.title);
            cover = itemView.findViewById(R.id.cover);
            desc = itemView.findViewById(R.id.desc);
            rootView = itemView.findViewById(R.id.layout_root);
            container = itemView.findViewById(R.id.container);
            clickView = itemView.findViewById(R.id.clickview);
        }
    }

    /**
     * Keeps the holder, so both cover and click view jump with the holder's current adEntity.
     */
    static class VideoOnClickListener implements View.OnClickListener {

        final LittleVideoAdViewHolder adViewHolder;
        InnerViewHolder holder;

        VideoOnClickListener(LittleVideoAdViewHolder viewHolder,InnerViewHolder h) {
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
