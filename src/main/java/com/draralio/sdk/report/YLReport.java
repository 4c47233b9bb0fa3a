/*
 * Sends analytics reports through one lazily created instance. report builds a base entity from
 * ReportParam, attaches the given body and sends it with ReportRequest to a URL signed with the
 * same seconds timestamp. reportVideoClick and reportVideoShow turn a MediaInfo into the matching
 * body before calling report. init has to run first so that ReportParam has a context and a load
 * id.
 */
package com.draralio.sdk.report;

import android.content.Context;
import android.text.TextUtils;

import com.draralio.sdk.common.util.FSDevice;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.common.util.FSUdid;
import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.net.Urls;

/**
 * 上报分析数据
 */

public class YLReport {
    private static YLReport instance;

    private ReportRequest mRequest = new ReportRequest();
    /**
     * Passed to Urls.getReportUrl; the query parameters are appended directly after its trailing
     * question mark.
     */
    private static final String BASE_PATH = "/log?";
    private static final String TAG = YLReport.class.getSimpleName();


    private YLReport() {

    }

    private String getReportUrl(long ts) {
        // m is computed from the same ts that goes into the query, so the query and the signature
        // describe one request.
        String m = ReportParam.instance().getM(ts);
        return Urls.getReportUrl(BASE_PATH) +
                "ts=" +
                ts +
                "&access_key=" +
                FSDevice.Client.getAccessKey() +
                "&udid=" +
                FSUdid.getInstance().get() +
                "&m=" +
                m;
    }

    public static YLReport instance() {
        if (instance == null) {
            instance = new YLReport();
        }
        return instance;
    }

    public void init(Context context) {
        ReportParam.instance().init(context);
        ReportParam.instance().newLoadId();
    }

    public void report(YLReport$EVENT event, ReportBody body) {
        if (event == null || body == null) {
            return;
        }

        // The timestamp is in seconds, not milliseconds, and this one value feeds the entity's sn,
        // the URL's ts and the signature.
        long ts = System.currentTimeMillis() / 1000;
        ReportEntity entity = ReportParam.instance().getBaseEntity(event.getEventName(), ts);
        entity.setBody(body);

        // 上报数据
        try {
            // Any Throwable from sending is logged and swallowed, so report never throws to its
            // caller.
            mRequest.sendReport(getReportUrl(ts), entity);
        } catch (Throwable throwable) {
            FSLogcat.e(TAG, "report cause error:" + event.eventName + " : " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    public void reportAction(
            String category,
            String action,
            String label,
            String value,
            String extra
    ) {

    }


    /**
     * 统计卡片播放率
     * @param mediaInfo {@link MediaInfo} 信息
     * @param taskId 任务id
     */

    public void reportVideoClick(MediaInfo mediaInfo, String taskId) {
        if (mediaInfo == null) {
            FSLogcat.w(TAG, "report video click , media info is null ");
            return;
        }

        VideoClickReportBody videoClickReportBody = new VideoClickReportBody();
        videoClickReportBody.setVideoid(mediaInfo.getVideo_id());
        videoClickReportBody.setLogid(mediaInfo.getLog_id());
        videoClickReportBody.setReferpage(mediaInfo.getReferpage());
        videoClickReportBody.setTaskid(taskId);
        // prid is set only when it is non-empty; otherwise the body keeps its default value.
        if (!TextUtils.isEmpty(mediaInfo.getPrid())) {
            videoClickReportBody.setPrid(mediaInfo.getPrid());
        }

        report(YLReport$EVENT.VIDEO_PLAY, videoClickReportBody);
    }


    /**
     * 卡片曝光率上报
     * @param mediaInfo {@link MediaInfo} 信息
     */

    public void reportVideoShow(MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            FSLogcat.w(TAG, "report video show , media info is null ");
            return;
        }

        // Blocks a second show report for the same MediaInfo object.
        if (mediaInfo.isReported()) {
            FSLogcat.w(TAG, "report video show , media info has reported ");
            return;
        }
        // Marked before the body is built and sent, so a send that fails still counts as reported.
        mediaInfo.setReported(true);

        VideoShowReportBody videoShowReportBody = new VideoShowReportBody();
        videoShowReportBody.setLogid(mediaInfo.getLog_id());
        videoShowReportBody.setVideoid(mediaInfo.getVideo_id());
        videoShowReportBody.setReferpage(mediaInfo.getReferpage());
        if (!TextUtils.isEmpty(mediaInfo.getPrid())) {
            videoShowReportBody.setPrid(mediaInfo.getPrid());
        }

        report(YLReport$EVENT.VIDEO_SHOW, videoShowReportBody);
    }
}
