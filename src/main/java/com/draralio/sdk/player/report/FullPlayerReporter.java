/*
 * Reporter for full-screen playback. It pairs buffering start and end events per video id and
 * times play spans between a start mark and a stop reason. buffer() stores a BufferReport in the
 * shared map on start, then sends and removes it on end. tick() records the time on PREPARED or
 * STARTED. On PAUSE or RELEASE it sends the span since that mark as a tick event. The mark is one
 * field, so only one span is open at a time, across all videos.
 */
package com.draralio.sdk.player.report;

import android.text.TextUtils;

import com.draralio.sdk.player.entity.PlayData;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏播放上报
 */

public class FullPlayerReporter extends PlayerReporter {

    /**
     * The reasons tick() reacts to. Any other reason, such as COMPLETE or SEEK, is ignored.
     */
    private List<TickEndReason> reasonList;

    public FullPlayerReporter() {
        reasonList = new ArrayList<>();
        reasonList.add(TickEndReason.PAUSE);
        reasonList.add(TickEndReason.STARTED);
        reasonList.add(TickEndReason.PREPARED);
        reasonList.add(TickEndReason.RELEASE);


    }

    @Override
    public void buffer(PlayData data, boolean bufferEnd, int buffer, String url) {
        if (data == null || TextUtils.isEmpty(data.getVideoId())) return;
        String dataVideoId = data.getVideoId();
        // A video flagged to skip reporting starts no buffer interval, so its end event finds
        // nothing to send.
        if (data.isIgnoreReport())
            return;
        if (!bufferEnd) {//开始
            BufferReport report = new BufferReport(data);
            // A second start for the same id replaces the earlier interval, which restarts its
            // timing.
            bufferReportMap.put(dataVideoId, report);
        } else {//结束 上报
            BufferReport report = bufferReportMap.get(dataVideoId);
            if (report == null)
                return;
            report.report(buffer, url);
            bufferReportMap.remove(dataVideoId);
        }
    }

    @Override
    public void destroy(PlayData data) {
        if (data == null || TextUtils.isEmpty(data.getVideoId())) return;
        // Clears the pending intervals of every video, not only this one. The data check only
        // rejects empty input.
        bufferReportMap.clear();
    }

    @Override
    public void pauseReport(PlayData data) {
    }


    private long mStartTickTime = 0;

    @Override
    public void tick(PlayData data, long bt, long et, TickEndReason reason) {
        if (reasonList == null || !reasonList.contains(reason)) return;
        if (data == null || TextUtils.isEmpty(data.getVideoId()))
            return;
        if (reason == TickEndReason.PREPARED) {
            // For an ignored video, PREPARED sets no mark, but a later STARTED still does.
            if (!data.isIgnoreReport())
                mStartTickTime = System.currentTimeMillis();
            return;
        } else if (reason == TickEndReason.STARTED) {
            mStartTickTime = System.currentTimeMillis();
            return;
        }
        // Zero means no span is open, for example a PAUSE that comes after the previous span was
        // already reported.
        if (mStartTickTime == 0)
            return;
        TickReport tickReport = new TickReport(data);
        long endTime = System.currentTimeMillis();
        long playtime = endTime - mStartTickTime;
        // The mark is cleared before the length check, so a span that is too short is dropped
        // rather than kept open.
        mStartTickTime = 0;
        if (playtime < 100)
            return;
        // Sends bt 0 and the span in whole seconds: 2999 ms gives 2. Spans under 100 ms never
        // reach this line.
        tickReport.report(0, playtime / 1000, reason.getV());
    }
}
