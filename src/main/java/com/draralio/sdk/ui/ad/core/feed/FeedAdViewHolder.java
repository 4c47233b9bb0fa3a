/*
 * Binds an AdEntity to a feed row in a RecyclerView. The holder inflates the ad row and caches its
 * child views; each bind fills title, subtitle and image from the entity's first material, sizes
 * the media area to 16:9 of the parent width, reports the show and exposure, and wires clicks.
 * Clicks go through the entity's ad view when it registers them, otherwise three areas open the ad
 * through Adjump. An entity with no materials collapses the row to zero height instead of leaving
 * the list.
 */
package com.draralio.sdk.ui.ad.core.feed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.ad.Adjump;
import com.draralio.sdk.ui.ad.entity.AdEntity;
import com.draralio.sdk.ui.ad.report.AdReport;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;

public class FeedAdViewHolder extends ItemViewHolder<AdEntity, FeedAdViewHolder.InnerViewHolder> {

    /**
     * Parent width captured on first creation; it stays 0 and is retried on the next creation if
     * the parent was not yet laid out.
     */
    private int width;

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.yl_item_feed_ad, parent, false);

        if (width == 0) {
            width = parent.getWidth();
        }

        final InnerViewHolder innerViewHolder = new InnerViewHolder(view);
        innerViewHolder.rootView = view.findViewById(R.id.layout_root);
        innerViewHolder.layoutInfo = view.findViewById(R.id.layout_info);
        innerViewHolder.layoutTotal = view.findViewById(R.id.layout_total);
        innerViewHolder.still = view.findViewById(R.id.still);
        innerViewHolder.layoutStill = view.findViewById(R.id.layout_content);
        innerViewHolder.title = view.findViewById(R.id.tv_ad_title);
        innerViewHolder.layoutPlayer = view.findViewById(R.id.layout_player);
        innerViewHolder.desc = view.findViewById(R.id.tv_ad_desc);
        innerViewHolder.playView = view.findViewById(R.id.iv_media_play);
        return innerViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position, @NonNull AdEntity item) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();

        if (item == null || item.getMaterials() == null || item.getMaterials().size() == 0) {
            //数据无效时，隐藏广告布局
            lp.height = 0;
            holder.rootView.setLayoutParams(lp);
            return;
        }
        // Height is restored here because a recycled row may have been collapsed by an earlier
        // invalid item.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.rootView.setLayoutParams(lp);

        holder.adEntity = item;
        AdEntity.Material material = item.getMaterials().get(0);

        holder.title.setText(TextUtils.isEmpty(material.getTitle()) ? "" : material.getTitle());
        holder.desc.setText(TextUtils.isEmpty(material.getSubTitle()) ? "" : material.getSubTitle());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.layoutTotal.getLayoutParams();
        // Integer 16:9 height, e.g. width 1080 gives 1080 * 9 / 16 = 607; rows with no image
        // collapse the media area to 0.
        layoutParams.height = TextUtils.isEmpty(material.getImg()) ? 0 : width * 9 / 16;
        holder.layoutTotal.setLayoutParams(layoutParams);

        ImageLoader.loadWithDefault(holder.still, material.getImg(), R.drawable.yl_ui_bg_video_place_holder);
        holder.still.setVisibility(View.VISIBLE);
        holder.layoutPlayer.setVisibility(View.INVISIBLE);
        // Any views left in the player container from an earlier bind are cleared, and the still
        // image is shown in its place.
        holder.layoutPlayer.removeAllViews();
        holder.playView.setVisibility(TextUtils.isEmpty(material.getVideo()) ? View.GONE : View.VISIBLE);
        holder.playView.setImageResource(R.drawable.yl_mp_ic_center_play);
        // Show report and exposure run on every bind, including rebinding the same item.
        AdReport.getInstance().reportShow(item, holder.rootView);
        item.onExpose(holder.rootView);

        boolean isRegister = false;
        if (item.getAdView() != null) {
            // A true result means the ad view handles clicks itself, so the fallback listeners
            // below are not set.
            isRegister = item.getAdView().registerInteraction(false, item, holder.layoutStill, holder.still);
        }

        if (!isRegister) {
            //点击广告区域，跳转广告
            holder.layoutTotal.setOnClickListener(new VideoOnClickListener(holder));
            //点击信息区域，跳转广告
            holder.layoutInfo.setOnClickListener(new VideoOnClickListener(holder));
            holder.still.setOnClickListener(new VideoOnClickListener(holder));
        }
    }

    /**
     * 按钮点击事件
     */
    private class VideoOnClickListener implements View.OnClickListener {

        /**
         * Reads holder.adEntity at click time, so a recycled holder opens whichever item is bound
         * then.
         */
        InnerViewHolder holder;

        VideoOnClickListener(InnerViewHolder innerViewHolder) {
            holder = innerViewHolder;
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
     * Views are filled once in onCreateViewHolder; adEntity is set on each valid bind.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        public AdEntity adEntity;
        ViewGroup rootView;
        ViewGroup layoutInfo;
        ViewGroup layoutTotal;
        ImageView still;
        TextView title;
        public ViewGroup layoutPlayer;
        public ViewGroup layoutStill;
        TextView desc;
        ImageView playView;


        public InnerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
