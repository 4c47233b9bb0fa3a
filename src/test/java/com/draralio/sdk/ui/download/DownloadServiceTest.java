/*
 * Drives DownloadService in Robolectric against a local FeedServer. An intent with REQUEST_URL,
 * SAVE_PATH and SHOW_NAME starts a download, whose file should appear in the save directory under
 * the MD5 of the URL. After that, an ACTION_VIEW installer activity is expected on the
 * application. The other cases register their own routes on the underlying WeatherServer and count
 * requests in hits. They check that a failed or cut-short download leaves no file and is tried
 * again on a later start, and that two overlapping starts of one URL make one request.
 */
package com.draralio.sdk.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import weatherserver.WeatherServer;

/** D8 app download service: the file at request_path is saved under its URL's MD5 and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadServiceTest {
    private final FeedServer server = new FeedServer();
    /** The requests the test's own routes received. */
    private final AtomicInteger hits = new AtomicInteger();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadsTheFileAndOpensTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        // This clip route is served by FeedServer itself, and the test expects its body to be 1644
        // bytes.
        String url = server.feed.base() + "/files/clip.mp4";
        File dir = new File(app.getCacheDir(), "apps");
        Intent intent = new Intent(app, DownloadService.class)
                .putExtra(DownloadService.REQUEST_URL, url)
                .putExtra(DownloadService.SAVE_PATH, dir.getAbsolutePath())
                .putExtra(DownloadService.SHOW_NAME, "clip");
        // startCommand(0, 1) passes flags 0 and start id 1, as the first start of the service
        // would receive.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        // The saved name is the MD5 of the full URL string, so a different URL, even with the same
        // file name, maps to a different file.
        File saved = new File(dir, MD5Util.getMD5(url));
        FeedServer.await("the download", saved::exists);
        assertEquals(1644, saved.length());
        // The installer is expected only after the file exists. peekNextStartedActivity leaves the
        // intent queued, so getNextStartedActivity can take it on the next line.
        FeedServer.await("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer's data URI must point at the absolute path of the saved file.
        assertEquals(saved.getAbsolutePath(), install.getData().getPath());
    }

    // The reported faults; each case has its own path, as the service's lists of downloads are static.

    @Test
    public void anErrorStatusSavesNothingAndALaterStartTriesAgain() {
        // Every request to this route is counted in hits and answered with a 404 status and a JSON
        // failure body.
        server.server.handle("feed/files/gone.apk", e -> {
            hits.incrementAndGet();
            WeatherServer.writeJson(e, 404, WeatherServer.fail("gone"));
        });
        String url = server.feed.base() + "/files/gone.apk";
        awaitRetry(start(url), url);
        assertFalse(saved(url).exists());
        // A failed download must not start any installer activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aBodyCutShortMidStreamLetsALaterStartTryAgain() {
        server.server.handle("feed/files/cut.apk", e -> {
            hits.incrementAndGet();
            // Declares 4096 bytes but writes only 100, so the client receives fewer bytes than the
            // declared length.
            e.sendResponseHeaders(200, 4096);
            e.getResponseBody().write(new byte[100]);
        });
        String url = server.feed.base() + "/files/cut.apk";
        awaitRetry(start(url), url);
        assertFalse(saved(url).exists());
    }

    @Test
    public void twoQuickStartsOfOneUrlMakeOneDownload() {
        server.server.handle("feed/files/app.apk", e -> {
            hits.incrementAndGet();
            e.sendResponseHeaders(200, 2048);
            e.getResponseBody().write(new byte[2048]);
        });
        String url = server.feed.base() + "/files/app.apk";
        // The second start, with id 2, goes to the same service instance right after the first. It
        // should only show the toast, not make a second request.
        start(url).onStartCommand(intent(url), 0, 2);
        FeedServer.await("the download", saved(url)::exists);
        // The toast text ends with the SHOW_NAME extra, "clip".
        assertTrue(ShadowToast.showedToast("正在下载clip"));
        // One hit shows that the second start joined the running download instead of fetching the
        // file again.
        assertEquals(1, hits.get());
    }

    /**
     * Uses the same extras as the first test and fixes the save directory at cacheDir/apps, so
     * saved() finds the file under the same path.
     */
    private Intent intent(String url) {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(app, DownloadService.class)
                .putExtra(DownloadService.REQUEST_URL, url)
                .putExtra(DownloadService.SAVE_PATH, new File(app.getCacheDir(), "apps").getAbsolutePath())
                .putExtra(DownloadService.SHOW_NAME, "clip");
    }

    private DownloadService start(String url) {
        // Returns the created service so later starts can go straight to onStartCommand on that
        // instance instead of building a new one.
        return Robolectric.buildService(DownloadService.class, intent(url)).create().startCommand(0, 1).get();
    }

    private File saved(String url) {
        return new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "apps"), MD5Util.getMD5(url));
    }

    /** Starts url again until the server sees a second request (a start while the first is under way only toasts). */
    private void awaitRetry(DownloadService service, String url) {
        FeedServer.await("a second request", () -> {
            // The condition restarts the download on each check, so starts repeat until the route
            // has counted a second request. Starts made while the first request is still under way
            // are allowed to do nothing.
            service.onStartCommand(intent(url), 0, 2);
            return hits.get() >= 2;
        });
    }
}
