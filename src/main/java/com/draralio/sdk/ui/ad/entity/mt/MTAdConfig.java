/*
 * Plain data holder for an ad configuration reply. It carries a return code and message, plus a
 * Config whose ad_list holds one PageConfig per position. Each PageConfig groups that position's
 * ad ids and placement numbers. Nothing is checked or computed: every getter returns exactly what
 * its setter stored, so a caller must handle null strings, lists and maps, and zero for unset
 * ints. The toString methods nest, so printing the outer object shows the whole tree, with absent
 * values written as "null".
 */
package com.draralio.sdk.ui.ad.entity.mt;

import com.draralio.sdk.ui.ad.entity.AdSource;

import java.util.List;
import java.util.Map;

public class MTAdConfig {

    /**
     * Kept as a String, so callers compare codes as text rather than numbers.
     */
    private String retcode;

    private String retmsg;
    /**
     * Null until setData is called, and toString then prints "data=null".
     */
    private Config data;

    public  Config getData() {
        return data;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setData(Config data) {
        this.data = data;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        return "MTAdConfig{" +
                "retcode='" + retcode + '\'' +
                ", retmsg='" + retmsg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class Config {
        /**
         * Snake-case name kept as is, with accessors getAd_list and setAd_list; the list may be
         * null or empty.
         */
        private List<PageConfig> ad_list;

        public List<PageConfig> getAd_list() {
            return ad_list;
        }

        public void setAd_list(List<PageConfig> ad_list) {
            this.ad_list = ad_list;
        }

        @Override
        public String toString() {
            return "Config{" +
                    "ad_list=" + ad_list +
                    '}';
        }
    }

    /**
     * Per-position settings; the strings and lists default to null and first_pos and interval_num
     * default to 0 until set.
     */
    public static class PageConfig {

        private String position;
        private int first_pos;
        private int interval_num;
        private List<String> ad_ids;
        private String repeated_id;
        private String ad_bottom;
        /**
         * Keyed by String with AdSource values, and stored by reference, so later changes to the
         * passed map show through the getter.
         */
        private Map<String, AdSource> bottomAds;

        public String getAd_bottom() {
            return ad_bottom;
        }

        public List<String> getAd_ids() {
            return ad_ids;
        }

        public Map<String, AdSource> getBottomAds() {
            return bottomAds;
        }

        public String getChannel_id() {
            return channel_id;
        }

        /**
         * Declared below its getter; field order does not matter in Java, and toString leaves this
         * field out.
         */
        private String channel_id;

        public int getFirst_pos() {
            return first_pos;
        }

        public int getInterval_num() {
            return interval_num;
        }

        public String getPosition() {
            return position;
        }

        public String getRepeated_id() {
            return repeated_id;
        }

        public void setAd_bottom(String ad_bottom) {
            this.ad_bottom = ad_bottom;
        }

        public void setAd_ids(List<String> ad_ids) {
            this.ad_ids = ad_ids;
        }

        public void setBottomAds(Map<String, AdSource> bottomAds) {
            this.bottomAds = bottomAds;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }

        public void setFirst_pos(int first_pos) {
            this.first_pos = first_pos;
        }

        public void setInterval_num(int interval_num) {
            this.interval_num = interval_num;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRepeated_id(String repeated_id) {
            this.repeated_id = repeated_id;
        }

        @Override
        public String toString() {
            // Prints every field except channel_id; null strings appear inside the quotes as
            // 'null'.
            return "PageConfig{" +
                    "position='" + position + '\'' +
                    ", first_pos=" + first_pos +
                    ", interval_num=" + interval_num +
                    ", ad_ids=" + ad_ids +
                    ", repeated_id='" + repeated_id + '\'' +
                    ", ad_bottom='" + ad_bottom + '\'' +
                    ", bottomAds=" + bottomAds +
                    '}';
        }
    }
}
