/*
 * A comment as Gson fills it by field name, with plain getters and setters whose snake_case names
 * match the JSON keys. Replies are nested as further VideoCommentEntity items in reply.
 */
package com.draralio.sdk.entity.comment;

import java.util.ArrayList;
import java.util.List;

/** A comment on a video, with its replies. */
public class VideoCommentEntity extends CommentEntity {
    private String comment_id;
    private String video_id;
    private String content;
    private String user_hash;
    private String nick_name;
    private String avatar;
    private String create_time;
    private int like_num;
    /**
     * Raw like flag as sent; unlike MediaInfo, this class has no boolean helper for it.
     */
    private int is_like;
    /**
     * reply_num is a separate value from the size of reply, and nothing here keeps the two equal.
     */
    private int reply_num;
    private List<VideoCommentEntity> reply;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUser_hash() {
        return user_hash;
    }

    public void setUser_hash(String user_hash) {
        this.user_hash = user_hash;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    /**
     * getVideoId and setVideoId are aliases of getVideo_id and setVideo_id and use the same
     * video_id field.
     */
    public String getVideoId() {
        return video_id;
    }

    public void setVideoId(String videoId) {
        this.video_id = videoId;
    }

    public List<VideoCommentEntity> getReply() {
        // Creates an empty list on first use and returns the stored list itself, so items a caller
        // adds stay in this entity.
        if (reply == null) reply = new ArrayList<>();
        return reply;
    }
}
