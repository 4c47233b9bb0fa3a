/*
 * Realm-stored alert block with a status string and a RealmList of AlertContentBean entries, which
 * realmGet$content returns directly.
 */
package com.zt.weather.entity.original.weather;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AlertBean extends RealmObject {

    public String status;
    public RealmList<AlertContentBean> content;

    public RealmList<AlertContentBean> realmGet$content() {
        return content;
    }
}
