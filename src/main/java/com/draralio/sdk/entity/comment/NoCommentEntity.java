package com.draralio.sdk.entity.comment;

/** The "no comments yet" row. */
public class NoCommentEntity {
}
