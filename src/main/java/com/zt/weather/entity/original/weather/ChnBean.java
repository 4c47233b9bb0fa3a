/*
 * Realm-stored pair of double readings named chn and usa. getChn returns only the chn value.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmObject;

public class ChnBean extends RealmObject {
    /**
     * chn : 154
     * usa : 256
     */

    public double chn;
    public double usa;

    public double getChn() {
        return chn;
    }
}
