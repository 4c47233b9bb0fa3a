/*
 * Reporter for the regular player. It sends buffering intervals, one pause event per pause call,
 * and a tick event for every tick reason except PREPARED and STARTED. Buffering intervals are kept
 * per video id in the shared map from start to end.
 */
package com.draralio.sdk.player.report;

import android.text.TextUtils;

import com.draralio.sdk.player.entity.PlayData;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通播放上报
 */

public class NormalPlayerReporter extends PlayerReporter {


    /**
     * The reasons tick() drops. All other reasons are forwarded with the caller's bt and et
     * unchanged.
     */
    private List<TickEndReason> filters;


    public NormalPlayerReporter() {
        filters = new ArrayList<>();
        filters.add(TickEndReason.STARTED);
        filters.add(TickEndReason.PREPARED);
    }


    @Override
    public void buffer(PlayData data, boolean bufferEnd, int buffer, String url) {
        if (data == null || TextUtils.isEmpty(data.getVideoId())) return;
        String dataVideoId = data.getVideoId();
        // Looked up before branching. On a start the found entry is replaced, so a repeated start
        // restarts the timing.
        BufferReport report = bufferReportMap.get(dataVideoId);
        if (!bufferEnd) {//开始
            report = new BufferReport(data);
            bufferReportMap.put(dataVideoId, report);
        } else {//结束 上报
            if (report == null)
                return;
            report.report(buffer, url);
            bufferReportMap.remove(dataVideoId);
        }
    }


    @Override
    public void pauseReport(PlayData data) {
        // data is not checked here. PauseReport returns early when it is null.
        PauseReport report = new PauseReport(data);
        report.report();
    }


    @Override
    public void tick(PlayData data, long bt, long et, TickEndReason reason) {
        if (filters != null && filters.contains(reason)) return;
        if (data == null || TextUtils.isEmpty(data.getVideoId())) return;
        TickReport tickReport = new TickReport(data);
        tickReport.report(bt, et, reason.getV());

    }
}
