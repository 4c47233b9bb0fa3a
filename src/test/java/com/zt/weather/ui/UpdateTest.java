/*
 * Starts MainActivity with one saved city, accepts the update dialog it shows, and waits for the
 * install intent that follows. The intent must be an ACTION_VIEW with the Android package archive
 * MIME type and a content URI under the app's FileProvider authority.
 */
package com.zt.weather.ui;

import android.app.Dialog;
import android.content.Intent;

import com.zt.weather.R;
import com.zt.weather.Tap;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.ui.weather.WeatherPagerFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Update (W22): the home screen offers the newer release; its download is handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class UpdateTest {

    @Rule
    public final ServerCalls server = new ServerCalls();

    @Test
    public void downloadedUpdateGoesToTheInstaller() throws Exception {
        WeatherPagerFragmentTest.addCity("110100", "北京", "39.904", "116.407");

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The update offer is found by its confirm button among the shown dialogs.
        Dialog update = ScreensLayoutsTest.shownDialog(R.id.btn_confirm);
        Tap.tap(update.findViewById(R.id.btn_confirm));

        Intent install = await("the installer", () -> {
            // getNextStartedActivity removes each intent it returns, so intents that are not
            // ACTION_VIEW are used up on the way while the poll continues.
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zt.weather.fileprovider", install.getData().getAuthority());
        // Destroys the activity, which was built here without the Screens rule.
        main.destroy();
    }
}
