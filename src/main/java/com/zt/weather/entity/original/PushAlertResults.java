package com.zt.weather.entity.original;

import com.zt.weather.entity.original.weathers.AlarmsBean;
import java.util.List;

/**
 * 预警推送: the push title and its alarms.
 */
public class PushAlertResults {
    public String title;
    public List<AlarmsBean> alerts;
}
