/*
 * Stores the signed-in user's UserInfoResults in the default Realm. getUserInfo opens and closes
 * its own Realm and returns a detached copy. saveUser and deleteUser write through the Realm
 * opened in init, so init must run before either of them. A successful save passes the user to the
 * callback first and then posts a UserEvent on the Otto bus.
 */
package com.zt.weather.manager;

import com.zt.lib_basic.BaseApplication;
import com.zt.lib_basic.manager2.BaseManager;
import com.zt.lib_basic.manager.OttoManager;
import com.zt.lib_basic.util.Logger;
import com.zt.weather.entity.event.UserEvent;
import com.zt.weather.entity.original.UserInfoResults;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmModel;

public class UserManager extends BaseManager {

    /**
     * Opened once in init and used only to start the async writes; the transactions themselves run
     * on background Realms.
     */
    private Realm realm;

    public interface ResultCallback<E extends RealmModel> {
        void onResult(E e);
    }

    public static UserManager getInstance() {
        return (UserManager) BaseApplication.getInstance().getManager("user_manager");
    }

    @Override
    public void init(final BaseApplication application) {
        realm = Realm.getDefaultInstance();
    }

    public UserInfoResults getUserInfo() {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserInfoResults user = realm.where(UserInfoResults.class)
                    .findFirst();
            // The copy stays readable after the Realm is closed in finally. The result is null
            // when no user is stored.
            return user == null ? null : realm.copyFromRealm(user);
        } finally {
            realm.close();
        }
    }

    /**
     * Logged in simply means a UserInfoResults row exists.
     */
    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public RealmAsyncTask saveUser(UserInfoResults userInfoResults, ResultCallback<UserInfoResults> callback) {
        // The task is returned so the caller can cancel the save. The error callback is empty, so
        // a failed save reaches neither the callback nor the bus.
        return realm.executeTransactionAsync((bgRealm) -> {
                    bgRealm.copyToRealmOrUpdate(userInfoResults);
                },
                //success callback
                () -> {
                    UserEvent userEvent = new UserEvent(userInfoResults);
                    callback.onResult(userInfoResults);
                    OttoManager.getInstance().post(userEvent);
                },
                //error callback
                (error) -> {

                });
    }

    public void deleteUser(Realm.Transaction.OnSuccess callback) {
        Logger.log("用户端-->开始删除本地用户信息");
        realm.executeTransactionAsync((bgRealm) -> {
            // deleteAll empties every model class in the default Realm. Saved cities and weather
            // are removed along with the user.
            bgRealm.deleteAll();
            Logger.log("用户端-->执行删除本地用户信息");
        }, callback, (error) -> {
            Logger.log("用户端-->删除本地用户信息失败" + error.getLocalizedMessage());
        });
    }
}
