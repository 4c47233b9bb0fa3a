/*
 * Plain holder for the state of one download: where it comes from, its paths, its name, its
 * notification id and its progress counters. Two downloads are equal when they have the same
 * request URL.
 */
package com.draralio.sdk.ui.download;

/** One download of DownloadService; two are equal when they fetch the same URL. */
public class Download {
    private String requestUrl;
    private String tmpPath;
    private String absolutePath;
    private String showName;
    private String extra;
    private int notifyId;
    private int progress;
    private int finished;
    /**
     * The sizes are ints, so they range only up to Integer.MAX_VALUE.
     */
    private int totalFileSize;
    private int currentFileSize;

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getTmpPath() {
        return tmpPath;
    }

    public void setTmpPath(String tmpPath) {
        this.tmpPath = tmpPath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public int getCurrentFileSize() {
        return currentFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    @Override
    public boolean equals(Object o) {
        // Only requestUrl takes part; paths, progress and sizes are ignored. A Download whose URL
        // is null is equal to no Download.
        return o instanceof Download && requestUrl != null && requestUrl.equals(((Download) o).requestUrl);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: downloads with the same URL hash alike, so a hash set holds one
        // entry per URL. A null URL hashes to 0.
        return requestUrl == null ? 0 : requestUrl.hashCode();
    }
}
