/*
 * Binds one short-video item in a vertical feed: it fills the title, cover, creator avatar and
 * name, like state and count from a MediaInfo, and wires taps to listeners the host sets. The host
 * must call the setters (listeners, share callback, layout manager) before rows are bound, because
 * binding and the click handler read those fields when they run. onCreateViewHolder attaches one
 * shared click dispatcher per row. onBindViewHolder tags the clickable views with the current
 * MediaInfo, and the dispatcher and the double-tap handler read the item back from those tags.
 * InnerViewHolder.updateInfo refreshes only the like and comment figures without a full rebind.
 */
package com.draralio.sdk.ui.littlevideo;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.player.utils.Utils;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.CommentUtil;
import com.draralio.sdk.ui.configs.ShareCallback;
import com.draralio.sdk.ui.cp.CpDetailActivity;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.ui.widget.LikeView;
import com.draralio.sdk.uibase.util.ImageLoader;

public class LittleVideoViewHolder extends ItemViewHolder<MediaInfo, LittleVideoViewHolder.InnerViewHolder> {

    LittleVideoCommentListener mCommentListener;
    LittleVideoLikeListener mLikeListener;
    ShareCallback mShareCallback;
    LinearLayoutManager mManger;
    OnLikeViewListener onGestureListener;

    /**
     * Recycled rows reach this method with the previous item's views, so each field is either set
     * or reset for the new item.
     */
    @Override
    public void onBindViewHolder(final InnerViewHolder holder, int position, MediaInfo mediaInfo) {
        if (mediaInfo == null) return;
        holder.mediaInfo = mediaInfo;

        holder.title.setText(mediaInfo.getTitle());
        // Clears the recycled row's old image so it does not show while the new cover loads.
        holder.cover.setImageResource(0);
        ImageLoader.load(holder.cover, mediaInfo.getImage(), new ImageLoader.Callback() {
            // Sizes the cover to fit the list's viewport via Utils.getFinalSize, so the layout
            // manager must already be set when an image finishes loading.
            @Override
            public void ready(Drawable drawable, int width, int height) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.cover.getLayoutParams();
                int[] finalSize = Utils.getFinalSize(width, height, mManger.getWidth(), mManger.getHeight());
                layoutParams.width = finalSize[0];
                layoutParams.height = finalSize[1];
                holder.cover.setImageDrawable(drawable);
            }
        });

        // Without a provider, the avatar is cleared and the name hidden, so a recycled row keeps
        // neither from its previous item.
        if (mediaInfo.getProvider() != null) {
            ImageLoader.loadCpRound(holder.avatar, mediaInfo.getProvider().getAvatar());
            holder.cpName.setVisibility(View.VISIBLE);
            holder.cpName.setText("@" + mediaInfo.getProvider().getName());
        } else {
            holder.avatar.setImageResource(0);
            holder.cpName.setVisibility(View.GONE);
        }

        // These tags are the only way the shared click listener and the double-tap handler learn
        // which item was tapped.
        holder.commentContainer.setTag(mediaInfo);
        holder.heart.setTag(mediaInfo);
        holder.share.setTag(mediaInfo);
        holder.headContainer.setTag(mediaInfo);

        holder.likeCount.setText(toRoundString(mediaInfo.getLike_num()));
        // The share button is only ever made visible here, never hidden, so without a callback its
        // visibility comes from the layout.
        if (mShareCallback != null)
            holder.share.setVisibility(View.VISIBLE);
        if (mediaInfo.isLike()) {
            holder.heart.setImageResource(R.drawable.icon_heart_red);
        } else {
            holder.heart.setImageResource(R.drawable.icon_heart_white);
        }

        // The comment count text is not set here; only InnerViewHolder.updateInfo writes it.
        CommentUtil.check(holder.commentContainer, 1);
    }

    /**
     * Shortens counts of 10000 or more to units of ten thousand with one truncated decimal and a
     * "w" suffix; smaller and negative counts print as they are. For example, 12345 gives "1" plus
     * ".2", so "1.2w"; 20500 has a tenths digit of 0, so it gives "2w".
     */
    final String toRoundString(int count) {
        String text = "";
        if (count < 10000) {
            text = count + "";
        } else {
            text = (count / 10000) + "";
            int n = (count / 1000) % 10;
            text += n == 0 ? "" : "." + n;
            text += "w";
        }
        return text;
    }

    /**
     * A single listener per row serves all four clickable views, and it tells them apart by view
     * id.
     */
    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.yl_item_videoview, parent, false);
        final InnerViewHolder holder = new InnerViewHolder(view);
        ItemOnClickListener listener = new ItemOnClickListener(holder);
        holder.commentContainer.setOnClickListener(listener);
        holder.share.setOnClickListener(listener);
        holder.heart.setOnClickListener(listener);
        holder.headContainer.setOnClickListener(listener);

        return holder;
    }

    /**
     * Holds the row's views, looked up once at creation, plus the item last bound to it.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {

        public MediaInfo mediaInfo;
        public TextView title;
        public ImageView avatar;
        public ImageView heart;
        public ImageView cover;
        public ViewGroup playerLayout;
        public ViewGroup stillLayout;
        public ImageView play;
        public TextView cpName;
        public ImageView comment;
        public TextView commentText;
        public ImageView share;
        public LinearLayout likeContainer;
        public LinearLayout commentContainer;
        public TextView likeCount;
        public RelativeLayout headContainer;
        public LikeView likeView;

        public InnerViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            avatar = (ImageView) itemView.findViewById(R.id.ic_head);
            likeContainer = (LinearLayout) itemView.findViewById(R.id.ll_like);
            heart = (ImageView) itemView.findViewById(R.id.ic_like);
            likeView = (LikeView) itemView.findViewById(R.id.like_view);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            playerLayout = (ViewGroup) itemView.findViewById(R.id.layout_player);
            stillLayout = (ViewGroup) itemView.findViewById(R.id.layout_content);
            play = (ImageView) itemView.findViewById(R.id.ic_play);
            cpName = (TextView) itemView.findViewById(R.id.cpname);
            comment = (ImageView) itemView.findViewById(R.id.ic_comment);
            commentText = (TextView) itemView.findViewById(R.id.tv_comment);
            commentContainer = (LinearLayout) itemView.findViewById(R.id.ll_comment);
            share = (ImageView) itemView.findViewById(R.id.ic_share);
            likeCount = (TextView) itemView.findViewById(R.id.tv_like);
            headContainer = (RelativeLayout) itemView.findViewById(R.id.rl_head);

            // A double tap reports the item from the heart's tag, so it depends on
            // onBindViewHolder having run for this row; a single tap passes only the row and its
            // position.
            likeView.setOnGestureListener(new LikeView.OnGestureListener() {
                @Override
                public void onDoubleClick() {
                    if (onGestureListener != null)
                        onGestureListener.onDoubleClick((MediaInfo) heart.getTag(), InnerViewHolder.this, getAdapterPosition());
                }

                @Override
                public void onSingleClick() {
                    if (onGestureListener != null)
                        onGestureListener.onSingleClick(InnerViewHolder.this, getAdapterPosition());
                }
            });
        }

        /**
         * Lets the host update the heart icon, like count and comment count after a like or
         * comment, without reloading the cover or avatar.
         */
        public void updateInfo(MediaInfo mediaInfo) {
            if (mediaInfo.isLike()) {
                heart.setImageResource(R.drawable.icon_heart_red);
            } else {
                heart.setImageResource(R.drawable.icon_heart_white);
            }

            likeCount.setText(toRoundString(mediaInfo.getLike_num()));
            commentText.setText(toRoundString(mediaInfo.getComment_num()));
        }

        /**
         * Hides the gesture overlay while isMobileShow is true and shows it otherwise.
         */
        public void isMobileShow(boolean isMobileShow) {
            likeView.setVisibility(isMobileShow ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sends each click by view id to the matching listener; nothing happens when the view has no
     * tag or the listener is unset.
     */
    class ItemOnClickListener implements View.OnClickListener {
        private final InnerViewHolder holder;

        ItemOnClickListener(InnerViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            MediaInfo mediaInfo = (MediaInfo) view.getTag();
            if (view.getId() == R.id.ll_comment && (mediaInfo != null)) {
                if (mCommentListener != null) mCommentListener.onClickComment(mediaInfo);
            } else if (view.getId() == R.id.ic_share && (mediaInfo != null)) {
                if (mShareCallback != null) mShareCallback.onShare(mediaInfo);
            } else if (view.getId() == R.id.ic_like && (mediaInfo != null)) {
                if (mLikeListener != null)
                    mLikeListener.onClickLike(mediaInfo, holder, holder.getAdapterPosition());
            } else if (view.getId() == R.id.rl_head && (mediaInfo != null)) {
                // Opens the creator detail screen for the tapped item's provider.
                CpDetailActivity.start(view.getContext(), mediaInfo.getProvider(), 0);
            }
        }
    }

    public void setCommentListener(LittleVideoCommentListener mCommentListener) {
        this.mCommentListener = mCommentListener;
    }

    public void setHeartListener(LittleVideoLikeListener mLikeListener) {
        this.mLikeListener = mLikeListener;
    }

    public void setShareListener(ShareCallback mShareCallback) {
        this.mShareCallback = mShareCallback;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.mManger = layoutManager;
    }

    public void setOnLikeViewListener(OnLikeViewListener listener) {
        onGestureListener = listener;
    }

    /**
     * Receives heart taps together with the row, so the host can call updateInfo on that holder
     * afterwards.
     */
    public interface LittleVideoLikeListener {
        void onClickLike(MediaInfo mediaInfo, LittleVideoViewHolder.InnerViewHolder holderView, int position);
    }

    public interface LittleVideoCommentListener {
        void onClickComment(MediaInfo mediaInfo);
    }

    /**
     * Receives the gesture overlay's taps for a row; a double tap also carries the item taken from
     * the heart's tag.
     */
    public interface OnLikeViewListener {
        void onSingleClick(RecyclerView.ViewHolder viewHolder, int position);

        void onDoubleClick(MediaInfo mediaInfo, LittleVideoViewHolder.InnerViewHolder holderView, int position);
    }
}
