package com.draralio.sdk.entity.comment;

/** The "no comments yet" row; an item of the comment list, so an empty later page adds no second one. */
public class NoCommentEntity extends CommentEntity {
}
