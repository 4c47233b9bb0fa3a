package com.zt.weather.entity.original;

import java.util.List;

/**
 * 空气质量排行 (api/Weather/rank) and 温度排行 (api/Weather/temperature_rank); is_checked marks
 * the asked city.
 */
public class AqiRankResults {
    public List<AirRank> air_rank;
    public List<AirRank> temperature_rank;
    public List<AirRank> temperature_rank_rev;

    public static class AirRank {
        public String city;
        public String province;
        public String data;
        public String desc;
        public boolean is_checked;
    }
}
