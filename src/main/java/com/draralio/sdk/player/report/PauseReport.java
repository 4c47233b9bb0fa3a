/*
 * Sends a pause event with the video id, task id, prid and the current playback position divided
 * by 1000. Each instance wraps one PlayData. Each report call builds a PauseReportBody and passes
 * it to the YLReport singleton.
 */
package com.draralio.sdk.player.report;

import com.draralio.sdk.player.entity.PlayData;
import com.draralio.sdk.report.ReportBody;
import com.draralio.sdk.report.YLReport;
import com.draralio.sdk.report.YLReport$EVENT;

/**
 * 暂停上报
 */

public class PauseReport {


    private PlayData mPlayData;

    public PauseReport(PlayData data) {
        mPlayData = data;
    }

    public void report() {
        // Without play data nothing is sent.
        if (mPlayData == null)
            return;
        PauseReportBody body = new PauseReportBody();
        body.setVideoid(mPlayData.getVideoId());
        body.setTaskid(mPlayData.getTaskId());
        // Integer division truncates: a position of 65432 becomes 65.
        body.setPos(mPlayData.getCurrentPos() / 1000);
        body.setPrid(mPlayData.getPrid());
        YLReport.instance().report(YLReport$EVENT.VIDEO_PAUSE, body);
    }

    /**
     * Payload for the pause event. prid comes from the ReportBody base through setPrid.
     */
    public class PauseReportBody extends ReportBody {

        /**
         * 任务id
         */
        private String taskid;
        /**
         * 视频id
         */
        private String videoid;
        /**
         * 暂停时位置
         */
        private long pos;

        public long getPos() {
            return pos;
        }

        public String getTaskid() {
            return taskid;
        }


        public String getVideoid() {
            return videoid;
        }


        public void setPos(long pos) {
            this.pos = pos;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }


        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }

}
