/*
 * Mutable per-video play record, created with a fixed video id. It holds the streams, titles and
 * ids used to start playback, plus fields for duration, position, buffering, size and the last
 * info code. Being Serializable, it can ride as the data of a player Message.
 */
package com.draralio.sdk.player.entity;

import com.draralio.sdk.entity.Play;

import java.io.Serializable;
import java.util.List;

/**
 * What the player plays and how far it got: the streams of one video, its task id and state.
 */
public class PlayData implements Serializable {
    /**
     * Final and set only by the constructor, so one PlayData always belongs to one video.
     */
    private final String videoId;
    private String taskId;
    private String prid;
    private String title;
    private String still;
    /**
     * The streams to choose from; currentDefinition indexes into it.
     */
    private List<Play> playList;
    /**
     * Starts at 0, the first stream, as any int field does.
     */
    private int currentDefinition;
    private long duration;
    private long currentPos;
    private int bufferPercent;
    private int videoWidth;
    private int videoHeight;
    private int what;
    private boolean ignoreReport;

    public PlayData(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStill() {
        return still;
    }

    public void setStill(String still) {
        this.still = still;
    }

    public List<Play> getPlayList() {
        return playList;
    }

    public void setPlayList(List<Play> playList) {
        this.playList = playList;
    }

    /** Index of the stream played in the play list. */
    public int getCurrentDefinition() {
        return currentDefinition;
    }

    /**
     * Returns null when there is no list or the index runs past its end, for example a list of two
     * streams with index 2; otherwise it returns the stream at that index.
     */
    public Play getSelectedPlay() {
        if (playList == null || currentDefinition >= playList.size()) return null;
        return playList.get(currentDefinition);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(long currentPos) {
        this.currentPos = currentPos;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public void setBufferPercent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /** The last MediaPlayer info code passed on as event 11. */
    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public boolean isIgnoreReport() {
        return ignoreReport;
    }

    public void setIgnoreReport(boolean ignoreReport) {
        this.ignoreReport = ignoreReport;
    }
}
