package com.draralio.sdk.entity.comment;

import java.io.Serializable;

/** An item of a comment list. */
public class CommentEntity implements Serializable {
}
