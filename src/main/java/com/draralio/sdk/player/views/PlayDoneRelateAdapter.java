/*
 * Feeds a list of PlayData into a RecyclerView as cards, each showing a title and a still loaded
 * with Glide. Each card is sized from the width of the layout manager passed in. A tap on a card
 * hands that card's PlayData to the registered OnItemClickListener.
 */
package com.draralio.sdk.player.views;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.draralio.sdk.common.util.FSScreen;
import com.draralio.sdk.player.R;
import com.draralio.sdk.player.entity.PlayData;

import java.util.List;

public class PlayDoneRelateAdapter extends RecyclerView.Adapter<PlayDoneRelateAdapter.MediaViewHolder> {
    /**
     * Only its width is read, when cards are bound, so cards size to the RecyclerView this manager
     * lays out.
     */
    private final LinearLayoutManager mLinearLayoutManager;
    List<PlayData> mList;
    OnItemClickListener mOnItemClickListener;

    public PlayDoneRelateAdapter(LinearLayoutManager linearLayoutManager, List<PlayData> list) {
        this.mList = list;
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        PlayData item = mList.get(position);
        holder.title.setText(item.getTitle());
        // Each card takes a third of the manager's width, with a 16:9 still; the integer division
        // runs first, so a 1000 px width gives w 333 and h 187.
        int w = (int) (mLinearLayoutManager.getWidth() / 3 * 1f);
        int h = (int) (w * 9f / 16f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        holder.still.setLayoutParams(layoutParams);
        // The item is 30 dp taller than the still to leave room for the title.
        RecyclerView.LayoutParams relayoutParams = new RecyclerView.LayoutParams(w, h + FSScreen.dip2px(30));
        holder.itemView.setLayoutParams(relayoutParams);
        Glide.with(holder.itemView.getContext()).load(item.getStill()).into(holder.still);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.yl_mp_item_relate, parent, false);
        final MediaViewHolder holder = new MediaViewHolder(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows later changes to the list.
                    int adapterPosition = holder.getAdapterPosition();
                    mOnItemClickListener.onItemClick(mList.get(adapterPosition));

                }
            }
        });

        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView still;
        TextView title;
        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            still = (ImageView) itemView.findViewById(R.id.yl_player_relate_still);
            title = (TextView) itemView.findViewById(R.id.yl_player_relate_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PlayData playData);
    }
}
