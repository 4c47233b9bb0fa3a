/*
 * Keeps the full catalogue of selectable cities in the default Realm. saveCitys writes a
 * CitysResults graph in a background transaction and stores the handle in the static transaction
 * field, so cancelSave can stop that write. getCitysResults and findEntities read synchronously on
 * the calling thread.
 */
package com.zt.weather.manager;

import com.zt.lib_basic.BaseApplication;
import com.zt.lib_basic.manager2.BaseManager;
import com.zt.lib_basic.util.Logger;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.CitysResults;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;

import java.util.List;

public class AllCitysManager extends BaseManager {

    /**
     * Static, so it holds only the most recently started save; starting another save replaces the
     * reference to the earlier one.
     */
    private static RealmAsyncTask transaction;

    @Override
    public void init(final BaseApplication application) {
    }

    public static AllCitysManager getInstance() {
        return (AllCitysManager) BaseApplication.getInstance().getManager("all_city_manager");
    }

    public void cancelSave() {
        if (transaction != null && !transaction.isCancelled()) {
            transaction.cancel();
        }
    }

    /**
     * Returns the first stored CitysResults as a live Realm object, or null when nothing has been
     * saved yet.
     */
    public CitysResults getCitysResults() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(CitysResults.class).findFirst();
    }

    public List<CitysEntity> findEntities(String cityId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CitysEntity> temp = realm.where(CitysEntity.class)
                .equalTo("city_id", cityId)
                .findAll();
        // copyFromRealm detaches the rows, which is why the Realm can be closed before returning;
        // an empty list comes back when no entity has this city_id.
        List<CitysEntity> result = realm.copyFromRealm(temp);
        realm.close();
        return result;
    }

    public void saveCitys(final CitysResults citysResults) {
        Realm realm = Realm.getDefaultInstance();
        // copyToRealmOrUpdate overwrites rows whose primary key already exists, so saving the
        // catalogue again replaces it instead of duplicating it. Both callbacks close the Realm
        // this call opened.
        transaction = realm.executeTransactionAsync(bgRealm -> bgRealm.copyToRealmOrUpdate(citysResults),
                () -> {
                    realm.close();
                    Logger.toast("城市列表保存成功");
                },
                (e) -> {
                    realm.close();
                    Logger.toast("城市列表保存失败");
                });
    }

}
