package com.zt.weather.entity.original;

import java.util.List;

/**
 * 模块权限开关 (api/app/module-switch), sent without the TaskResponse wrapper: module switches by
 * name and ad slots by ad_slot_id.
 */
public class ModuleSwitch {
    public List<ModuleBean> data;
    public List<SspBean> ssp_data;

    public static class ModuleBean {
        public String module_name;
        public boolean on_off;
    }

    public static class SspBean {
        public String ad_slot_id;
        public String ssp_ad_slot_id;
        public boolean switch_state;
    }
}
