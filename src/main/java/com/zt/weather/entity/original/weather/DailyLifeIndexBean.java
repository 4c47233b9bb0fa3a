/*
 * Realm-stored daily life indices for ultraviolet, car washing, dressing, comfort and cold risk,
 * each a RealmList of RealtimeLifeIndexBean entries. Only comfort and coldRisk have accessors.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DailyLifeIndexBean extends RealmObject {
    public RealmList<RealtimeLifeIndexBean> ultraviolet;
    public RealmList<RealtimeLifeIndexBean> carWashing;
    public RealmList<RealtimeLifeIndexBean> dressing;
    public RealmList<RealtimeLifeIndexBean> comfort;
    public RealmList<RealtimeLifeIndexBean> coldRisk;

    public RealmList<RealtimeLifeIndexBean> realmGet$comfort() {
        return comfort;
    }

    public RealmList<RealtimeLifeIndexBean> realmGet$coldRisk() {
        return coldRisk;
    }
}
