/*
 * Base for the player reporters. It holds the result codes, the tick end reasons, and the
 * per-video map of open buffering intervals that subclasses fill and drain. Subclasses decide how
 * tick, pause and buffer calls turn into report events. destroy here drops every pending interval.
 */
package com.draralio.sdk.player.report;

import com.draralio.sdk.player.entity.PlayData;

import java.util.HashMap;
import java.util.Map;

public abstract class PlayerReporter {

    /**
     * Result code constants. None of the code in this package reads them.
     */
    public interface RESULT {

        /**
         * 成功
         */
        int SUCCESS = 0;
        /**
         * 取消
         */
        int CANCEL = 1;
        /**
         * 失败
         */
        int FAIL = -1;
        /**
         * 返回
         */
        int BACK = 2;
        /**
         * 推荐相关列表
         */
        int RELATE = 3;
        /**
         * 分享
         */
        int SHARE = 4;
        int CP = 5;
        /**
         * 登录
         */
        int LOGIN = 6;
    }

    /**
     * 按视频id保存的缓冲上报
     */
    protected Map<String, BufferReport> bufferReportMap = new HashMap<>();

    /**
     * @param bt:开始时间
     * @param et:结束时间
     */
    public abstract void tick(PlayData data, long bt, long et, TickEndReason reason);

    /**
     * Clears the pending intervals of every video, whatever data is passed.
     */
    public void destroy(PlayData data) {
        bufferReportMap.clear();
    }


    /**
     * 原因
     */

    public enum TickEndReason {
        /**
         * The number from getV is sent as rt in tick events. PAUSE and RELEASE both carry 1, so
         * reports for the two look the same.
         */
        SUCCESS(0), PAUSE(1), COMPLETE(2), SEEK(3), PREPARED(100), STARTED(101), RELEASE(1);

        private final int value;

        TickEndReason(int value) {
            this.value = value;
        }

        public int getV() {
            return value;
        }
    }


    /**
     * Builds a raw map with the video id, definition and task id. Null data gives an empty map.
     */
    protected Map getBaseParams(PlayData data) {
        Map params = new HashMap();
        if (data == null)
            return params;
        params.put("videoid", data.getVideoId());
        params.put("definition", data.getCurrentDefinition());
        params.put("taskid", data.getTaskId());
        return params;
    }


    /**
     * 暂停上报
     */
    public abstract void pauseReport(PlayData data);

    /**
     * 缓冲上报
     * bufferEnd:缓冲结束
     */
    public abstract void buffer(PlayData data, boolean bufferEnd, int buffer, String url);


}
