/*
 * Sends a play-time event for one video with a start value, an end value and a reason code. report
 * copies the task id, video id and prid from the wrapped PlayData and adds the three caller
 * values. It then passes the TickReportBody to the YLReport singleton. What bt and et mean depends
 * on the caller. The normal reporter passes its own values through, while the full-screen reporter
 * sends 0 and a duration in seconds.
 */
package com.draralio.sdk.player.report;

import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.report.ReportBody;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.report.YLReport$EVENT;

/**
 * 心跳数据上报
 */

public class TickReport {


    private final PlayData mPlayData;

    public TickReport(PlayData data) {
        mPlayData = data;
    }

    /**
     * rt is a TickEndReason value, for example 2 for COMPLETE. Returns without sending when there
     * is no play data.
     */
    public void report(long bt, long et, int rt) {
        if (mPlayData == null)
            return;
        TickReportBody body = new TickReportBody();
        body.setTaskid(mPlayData.getTaskId());
        body.setVideoid(mPlayData.getVideoId());
        body.setBt(bt);
        body.setEt(et);
        body.setRt(rt);
        body.setPrid(mPlayData.getPrid());
        YLReport.instance().report(YLReport$EVENT.VIDEO_PLAY_TM, body);
    }

    /**
     * Payload for the play-time event. prid is set through the ReportBody base, and bt and et are
     * stored exactly as given.
     */
    public class TickReportBody extends ReportBody {

        /**
         * 任务id
         */
        private String taskid;
        /**
         * 视频id
         */
        private String videoid;
        /**
         * 开始时间
         */
        private long bt;
        /**
         * 结束时间
         */
        private long et;
        /**
         * 心跳停留原因
         */
        private int rt;

        public long getBt() {
            return bt;
        }

        public long getEt() {
            return et;
        }

        public int getRt() {
            return rt;
        }

        public String getTaskid() {
            return taskid;
        }


        public String getVideoid() {
            return videoid;
        }


        public void setBt(long bt) {
            this.bt = bt;
        }

        public void setEt(long et) {
            this.et = et;
        }

        public void setRt(int rt) {
            this.rt = rt;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }


        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }
}
