/*
 * Supplies the placeholder row shown when there are no comments, reusing CommentViewHolder's
 * holder type.
 */
package com.draralio.sdk.ui.comment.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draralio.sdk.entity.comment.NoCommentEntity;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.uibase.ui.adapter.viewholder.ItemViewHolder;

public class NoCommentViewHolder extends ItemViewHolder<NoCommentEntity, CommentViewHolder.InnerViewHolder> {

    @Override
    public CommentViewHolder.InnerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.yl_item_no_comment, parent, false);
        return new CommentViewHolder.InnerViewHolder(view);
    }

    /**
     * Nothing to bind: the layout is static and no field of the entity is read.
     */
    @Override
    public void onBindViewHolder(CommentViewHolder.InnerViewHolder holder, int position, NoCommentEntity item) {

    }

}
