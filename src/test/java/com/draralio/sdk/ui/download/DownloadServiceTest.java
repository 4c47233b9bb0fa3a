package com.draralio.sdk.ui.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.draralio.sdk.FeedServer;
import com.draralio.sdk.common.util.MD5Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** D8 app download service: the file at request_path is saved under its URL's MD5 and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadServiceTest {
    private final FeedServer server = new FeedServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadsTheFileAndOpensTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        String url = server.feed.base() + "/files/clip.mp4";
        File dir = new File(app.getCacheDir(), "apps");
        Intent intent = new Intent(app, DownloadService.class)
                .putExtra(DownloadService.REQUEST_URL, url)
                .putExtra(DownloadService.SAVE_PATH, dir.getAbsolutePath())
                .putExtra(DownloadService.SHOW_NAME, "clip");
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        File saved = new File(dir, MD5Util.getMD5(url));
        FeedServer.await("the download", saved::exists);
        assertEquals(1644, saved.length());
        FeedServer.await("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(saved.getAbsolutePath(), install.getData().getPath());
    }
}
