/*
 * Keeps the user's saved cities in the default Realm, including the special entry whose city_id is
 * "location", and reports changes over the Otto bus. Every write runs as an async Realm
 * transaction whose handle goes into the static task field, so cancelTask can stop the newest one.
 * Each success callback closes the Realm its call opened and then posts a CityEvent or runs the
 * caller's callback. Reads run synchronously on the caller's thread. getCityList sets the display
 * order: the location entry first, then the others by descending index. Positions carried in
 * events are indexes into that order.
 */
package com.zt.weather.manager;

import com.zt.lib_basic.BaseApplication;
import com.zt.lib_basic.manager2.BaseManager;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.manager.SystemManager;
import com.zt.lib_basic.util.Logger;
import com.zt.weather.BasicApp;
import com.zt.weather.entity.event.CityEvent;
import com.zt.weather.entity.original.City;
import com.zt.weather.entity.original.CitysEntity;
import com.zt.weather.entity.original.weathers.WeatherResults;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

public class CityManager extends BaseManager {

    /**
     * Only the most recently started write is kept here, because each new write overwrites it.
     */
    private static RealmAsyncTask task;

    /**
     * Receives the City written by an add or location update. For an update, this is the object
     * the caller passed in, not the stored row.
     */
    public interface ResultCallback<E extends RealmModel> {
        void onResult(E e);
    }

    public interface Callback2 {
        void onComplete();
    }

    /**
     * Returns one more than the larger of 1 and the highest stored index, or 1 when no city
     * exists. For example, stored indexes 3, 6 and 2 give 7, and a single city with index 1 gives
     * 2. The location entry takes part in the scan like any other row.
     */
    private int nextIndex() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<City> cities = realm.where(City.class).findAll();
        int nextIndex = 1;
        if (cities != null && cities.size() > 0) {
            for (City item : cities) {
                if (item.realmGet$index() > nextIndex) {
                    nextIndex = item.realmGet$index();
                }
            }
            nextIndex += 1;
        }
        realm.close();
        return nextIndex;
    }

    @Override
    public void init(final BaseApplication application) {
    }

    public static CityManager getInstance() {
        return (CityManager) BaseApplication.getInstance().getManager("city_manager");
    }

    /**
     * Runs after a location write has committed, so the location row can be read here. It posts
     * code 1 when that row has no linked weather and code 2 when it has one, both with position 0.
     */
    private void notifyCityChanged(ResultCallback<City> callback, City city) {
        City locationCity = getLocationCity();
        OttoManager.getInstance().post(new CityEvent(locationCity.realmGet$weatherResults() == null ?
                1 : 2
                , 0));
        callback.onResult(city);
    }

    /**
     * The position is computed after the insert has committed, so indexOfCity finds the new city
     * in getCityList.
     */
    private void notifyCityAdded(CitysEntity citysEntity, ResultCallback<City> callback, City city) {
        OttoManager.getInstance().post(new CityEvent(3,
                indexOfCity(citysEntity.realmGet$city_id())));
        callback.onResult(city);
    }

    /**
     * Clears the flag on the first city that holds it and sets it on cityId inside one
     * transaction, so both changes commit together. If cityId is not stored, the old flag is still
     * cleared and no city is left flagged.
     */
    public void setRemind(String cityId, Callback2 callback2) {
        Realm realm = Realm.getDefaultInstance();
        task = realm.executeTransactionAsync(bgRealm -> {
                    City last = bgRealm.where(City.class)
                            .equalTo("isRemind", true)
                            .findFirst();
                    if (last != null) {
                        last.realmSet$isRemind(false);
                    }

                    City remindCity = bgRealm.where(City.class)
                            .equalTo("city_id", cityId)
                            .findFirst();
                    if (remindCity != null) {
                        remindCity.realmSet$isRemind(true);
                    }
                },
                () -> {
                    realm.close();
                    callback2.onComplete();
                },
                (error) -> {
                    realm.close();
                    Logger.toast("提醒城市更新失败");
                });
    }

    /**
     * Same as the three-argument form, with a callback that does nothing.
     */
    public void updateWeather(String cityId, WeatherResults weatherResults) {
        updateWeather(cityId, weatherResults, () -> {
        });
    }

    /**
     * The callback runs once the weather is stored.
     */
    public void updateWeather(String cityId, WeatherResults weatherResults, Callback2 callback2) {
        Realm realm = Realm.getDefaultInstance();
        // If no City has cityId, nothing is written and the success callback still runs.
        // copyToRealmOrUpdate returns the managed weather object, and that object is what gets
        // linked to the city.
        task = realm.executeTransactionAsync(bgRealm -> {
                    City city = bgRealm.where(City.class)
                            .equalTo("city_id", cityId)
                            .findFirst();
                    if (city != null) {
                        city.realmSet$weatherResults(bgRealm.copyToRealmOrUpdate(weatherResults));
                    }
                },
                () -> {
                    realm.close();
                    callback2.onComplete();
                },
                (error) -> {
                    realm.close();
                    Logger.toast("天气更新失败");
                });
    }

    public void updateLocation(City city, ResultCallback<City> callback) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<City> citys = realm.where(City.class).findAll();
        // This count runs on the caller's thread before the write. When no city is stored yet, the
        // first city saved becomes the remind city.
        if (citys.size() == 0) {
            city.realmSet$isRemind(true);
        }

        task = realm.executeTransactionAsync((bgRealm) -> {
                    City cityDb = bgRealm.where(City.class)
                            .equalTo("city_id", city.realmGet$city_id())
                            .findFirst();
                    // An existing location row keeps its index, remind flag and weather link. Only
                    // lat, lng, city_name and locateAddress are overwritten. With no existing row,
                    // the whole object is inserted instead.
                    if (cityDb != null) {
                        cityDb.realmSet$lat(city.realmGet$lat());
                        cityDb.realmSet$lng(city.realmGet$lng());
                        cityDb.realmSet$city_name(city.realmGet$city_name());
                        cityDb.realmSet$locateAddress(city.realmGet$locateAddress());
                    } else {
                        bgRealm.copyToRealmOrUpdate(city);
                    }
                },
                () -> {
                    realm.close();
                    notifyCityChanged(callback, city);
                },
                (error) -> {
                    realm.close();
                    SystemManager.getInstance().showToast(BasicApp.appContext, "定位城市更新失败，请重试");
                });
    }

    public void addCity(CitysEntity citysEntity, ResultCallback<City> callback) {
        // An already saved city is not written again. The code posts event code 4 with the city's
        // current position and returns the stored row.
        City target = findCity(citysEntity.realmGet$city_id());
        if (target != null) {
            OttoManager.getInstance().post(new CityEvent(4,
                    indexOfCity(citysEntity.realmGet$city_id())));
            callback.onResult(target);
            return;
        }

        City city = new City();
        city.realmSet$city_id(citysEntity.realmGet$city_id());
        city.realmSet$city_name(citysEntity.realmGet$city_name());
        city.realmSet$lng(citysEntity.realmGet$lng());
        city.realmSet$lat(citysEntity.realmGet$lat());
        city.realmSet$primarycity_id(citysEntity.realmGet$primarycity_id());
        // Giving the new city the highest index places it first among the non-location cities,
        // because getCityList sorts by descending index.
        city.realmSet$index(nextIndex());

        Realm realm = Realm.getDefaultInstance();
        RealmResults<City> citys = realm.where(City.class).findAll();
        // Same first-city rule as in updateLocation: the first city ever stored becomes the remind
        // city.
        if (citys.size() == 0) {
            city.realmSet$isRemind(true);
        }

        task = realm.executeTransactionAsync((bgRealm) -> bgRealm.copyToRealmOrUpdate(city),
                () -> {
                    realm.close();
                    notifyCityAdded(citysEntity, callback, city);
                },
                (error) -> {
                    realm.close();
                    SystemManager.getInstance().showToast(BasicApp.appContext, "添加失败，请重试");
                });
    }

    public void cancelTask() {
        if (task != null && !task.isCancelled()) {
            task.cancel();
        }
    }

    public void removeCity(String cityId, Callback2 callback) {
        // The position is read before the delete. Afterwards indexOfCity would not find the city
        // and would return 0.
        int target = indexOfCity(cityId);
        City remindCity = getRemindCity();
        // If the removed city holds the remind flag, the flag moves synchronously to the first
        // other entry of getCityList before the delete starts.
        if (remindCity.realmGet$city_id().equals(cityId)) {
            Realm realm = Realm.getDefaultInstance();
            // getCityList returns detached copies, so the row is looked up again by city_id inside
            // a synchronous transaction before the flag is set on it. Only the first other city
            // gets the flag. When no other city exists, nothing is changed.
            for (City item : getCityList()) {
                if (!item.realmGet$city_id().equals(cityId)) {
                    realm.beginTransaction();
                    realm.where(City.class)
                            .equalTo("city_id", item.realmGet$city_id())
                            .findFirst()
                            .realmSet$isRemind(true);
                    realm.commitTransaction();
                    break;
                }
            }
            realm.close();
        }

        Realm deleting = Realm.getDefaultInstance();
        task = deleting.executeTransactionAsync((realm) -> {
                    City city = realm.where(City.class)
                            .equalTo("city_id", cityId)
                            .findFirst();
                    // The linked weather row is deleted first. Deleting a Realm object removes
                    // only the link, not the WeatherResults it points to.
                    if (city != null && city.realmGet$weatherResults() != null) {
                        city.realmGet$weatherResults().deleteFromRealm();
                    }
                    if (city != null) {
                        city.deleteFromRealm();
                    }
                },
                () -> {
                    deleting.close();
                    OttoManager.getInstance().post(new CityEvent(5, target));
                    callback.onComplete();
                },
                (error) -> {
                    deleting.close();
                    SystemManager.getInstance().showToast(BasicApp.appContext, "城市删除失败，请重试");
                });
    }

    /**
     * Order example: the location entry plus cities with indexes 2, 5 and 3 gives location, 5, 3,
     * 2. The non-location entries are detached copies, so changing them does not change stored
     * data.
     */
    public List<City> getCityList() {
        List<City> citys = new ArrayList<>();
        City locationCity = getLocationCity();
        if (locationCity != null) {
            citys.add(locationCity);
        }

        Realm realm = Realm.getDefaultInstance();
        RealmResults<City> temp = realm.where(City.class)
                .notEqualTo("city_id", "location")
                .findAll()
                .sort("index", Sort.DESCENDING);
        if (temp != null && temp.size() > 0) {
            citys.addAll(realm.copyFromRealm(temp));
        }
        realm.close();
        return citys;
    }

    /**
     * Returns the live stored row, or null when no city has this cityId.
     */
    public City findCity(String cityId) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(City.class)
                .equalTo("city_id", cityId)
                .findFirst();
    }

    /**
     * Returns a position in getCityList. For the list [location, A, B], B gives 2. The result is
     * also 0 when the city is not found, so "first" and "missing" cannot be told apart.
     */
    public int indexOfCity(String cityId) {
        List<City> allCitys = getCityList();
        int index = 0;
        for (int i = 0; i < allCitys.size(); i++) {
            if (cityId.equals(allCitys.get(i).realmGet$city_id())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Null until a location fix has been saved through updateLocation.
     */
    public City getLocationCity() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(City.class)
                .equalTo("city_id", "location")
                .findFirst();
    }

    /**
     * When no city has the flag set, the first entry of getCityList is used, which is the location
     * entry if one exists. The result is null only when no city is stored at all.
     */
    public City getRemindCity() {
        Realm realm = Realm.getDefaultInstance();
        City remindCity = realm.where(City.class)
                .equalTo("isRemind", true)
                .findFirst();
        if (remindCity == null) {
            List<City> citys = CityManager.getInstance().getCityList();
            if (citys != null && citys.size() > 0)
                remindCity = citys.get(0);
        }

        return remindCity;
    }
}
