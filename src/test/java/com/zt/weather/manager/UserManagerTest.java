/*
 * Checks UserManager's single stored user against BasicApp's Realm. Two saves with the same
 * user_id leave one record holding the later name, and the record survives a fresh run of the
 * application's onCreate. Deleting it logs the user out. Each write's callback is awaited through
 * CityManagerTest.waitFor, which runs the main looper.
 */
package com.zt.weather.manager;

import static com.zt.weather.manager.CityManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zt.weather.BasicApp;
import com.zt.weather.entity.original.UserInfoResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** The signed-in user is one Realm record: saved, updated in place, kept across a restart, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class UserManagerTest {

    /**
     * Saves a user with only an id and a name, and blocks until the save callback hands back a
     * result.
     */
    private static void save(long id, String name) throws InterruptedException {
        UserInfoResults user = new UserInfoResults();
        user.user_id = id;
        user.name = name;
        AtomicReference<UserInfoResults> saved = new AtomicReference<>();
        UserManager.getInstance().saveUser(user, saved::set);
        waitFor(() -> saved.get() != null);
    }

    @Test
    public void saveUpdateRestartAndDelete() throws InterruptedException {
        // The test expects to start logged out, with no user stored.
        assertFalse(UserManager.getInstance().isLoggedIn());
        save(7, "设备用户");
        // Same id 7 with a new name: the second save replaces the name rather than adding a second
        // user.
        save(7, "微信用户");
        assertEquals("微信用户", UserManager.getInstance().getUserInfo().realmGet$name());

        // After start-up runs again, the logged-in state and id 7 must still be read back.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertEquals(7, UserManager.getInstance().getUserInfo().realmGet$user_id());

        boolean[] deleted = new boolean[1];
        UserManager.getInstance().deleteUser(() -> deleted[0] = true);
        waitFor(() -> deleted[0]);
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
