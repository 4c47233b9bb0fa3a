/*
 * Binds a VideoCommentEntity to one comment row. It fills the author, text, avatar, like count and
 * state, and a reply count that is hidden at zero. Click handlers are attached only when a
 * CommentListener is set, and each passes the row's entity and bind-time position. The delete
 * button shows only when the comment's user hash equals the current user's.
 */
package com.draralio.sdk.ui.comment.list;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draralio.sdk.entity.comment.VideoCommentEntity;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.comment.CommentListener;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;
import com.draralio.sdk.uibase.util.ImageLoader;
import com.draralio.sdk.user.YLUser;

/**
 * A comment row: author, text, likes, and the reply count that opens all replies. Tapping the
 * text replies; the delete button shows on the user's own comments.
 */
public class CommentViewHolder extends ItemViewHolder<VideoCommentEntity, CommentViewHolder.InnerViewHolder> {
    /**
     * Null in CommentDetailFragment, where the rows are display-only.
     */
    private CommentListener mCommentListener;

    public void setCommentListener(CommentListener listener) {
        mCommentListener = listener;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new InnerViewHolder(inflater.inflate(R.layout.yl_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final InnerViewHolder holder, final int position, final VideoCommentEntity entity) {
        holder.name.setText(entity.getNick_name());
        holder.content.setText(entity.getContent());
        holder.like.setText(String.valueOf(entity.getLike_num()));
        // The selected state shows a comment the user already liked.
        holder.like.setSelected(entity.getIs_like() == 1);
        ImageLoader.loadCpRound(holder.avatar, entity.getAvatar());
        holder.reply.setVisibility(entity.getReply_num() > 0 ? View.VISIBLE : View.GONE);
        // The count fills the string resource, e.g. 3 replies.
        holder.reply.setText(holder.reply.getResources().getString(R.string.yl_comment_replies, entity.getReply_num()));
        // An empty hash is never the user's own; a logged-out user whose hash is null also gets
        // false.
        boolean own = !TextUtils.isEmpty(entity.getUser_hash()) && entity.getUser_hash().equals(YLUser.getInstance().getUserHash());
        holder.del.setVisibility(own ? View.VISIBLE : View.GONE);
        // Without a listener no click handlers are attached.
        if (mCommentListener == null) return;
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already-liked rows ignore the tap, so no second like request goes out from here.
                if (entity.getIs_like() != 1) mCommentListener.onLike(entity, position);
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one at bind time and may go stale after the list changes;
                // CommentManager's handlers do not use it.
                mCommentListener.onDel(entity, position);
            }
        });
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentListener.onReply(entity, position);
            }
        });
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reply line is hidden when there are no replies, so this runs only for
                // comments with at least one.
                mCommentListener.onAllReply(entity, position);
            }
        });
    }

    /** Also the holder of the "no comments" row, whose layout has none of these views. */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name, content, like, reply, del;

        public InnerViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_comment_head);
            name = (TextView) itemView.findViewById(R.id.tv_comment_name);
            content = (TextView) itemView.findViewById(R.id.tv_comment_content);
            like = (TextView) itemView.findViewById(R.id.tv_comment_like);
            reply = (TextView) itemView.findViewById(R.id.tv_comment_reply);
            del = (TextView) itemView.findViewById(R.id.tv_comment_del);
        }
    }
}
