/*
 * Video model whose snake_case fields Gson fills by name from the reply JSON, with plain getters
 * and setters and a nested Provider. Because it is Serializable, an instance can travel in an
 * Intent or Bundle.
 */
package com.draralio.sdk.entity;

import java.io.Serializable;

/** One video of a feed, a detail page or a little-video list. */
public class MediaInfo implements Serializable {
    /**
     * Renaming any of these fields breaks parsing, because Gson matches JSON keys to field names.
     */
    private String video_id;
    private String title;
    private String image;
    private long duration;
    /**
     * Null when the reply has no provider object; check it before reading the name or avatar.
     */
    private Provider provider;
    private int like_num;
    private int comment_num;
    /**
     * Raw flag as sent; only the value 1 counts as liked.
     */
    private int isLike;
    private String prid;
    private String log_id;
    private String referpage;
    private String create_time;
    /** Set once the show report went out; never sent or parsed. */
    private transient boolean reported;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    /**
     * Returns the raw int, while isLike() gives the boolean view of the same field.
     */
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getReferpage() {
        return referpage;
    }

    public void setReferpage(String referpage) {
        this.referpage = referpage;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Compares to exactly 1, so 0, 2 or a missing field (default 0) all read as not liked.
     */
    public boolean isLike() {
        return isLike == 1;
    }

    public boolean isReported() {
        return reported;
    }

    /**
     * The flag is transient, so a copy restored from an Intent or Bundle starts with reported
     * false again.
     */
    public void setReported(boolean reported) {
        this.reported = reported;
    }

    /** The account that published the video. */
    public static class Provider implements Serializable {
        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
