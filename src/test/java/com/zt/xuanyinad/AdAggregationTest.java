/*
 * Starts a JDK HttpServer on the loopback address for each test and points the zt.api.endpoint
 * system property at it. The server records every request URI, answers /ad/config with
 * configAnswer and answers any other path with an empty 200. Each test sets configAnswer to one
 * slot and calls an ad entry point (StartAd, Ad, NativeAdManager or LoadVideoAd) with a listener
 * or views. It then uses waitFor to run the main looper until the expected failure callback or
 * view change is seen. Assertions on requests check which calls went out and in what order.
 */
package com.zt.xuanyinad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.sun.net.httpserver.HttpServer;
import com.xy.xylibrary.utils.RomUtils;
import com.zt.weather.utils.NativeAdManager;
import com.zt.xuanyinad.Interface.AdHtmlListener;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.Interface.ZTSplashADListener;
import com.zt.xuanyinad.controller.Ad;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.zt.xuanyinad.controller.StartAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app's ad slots against an ad server on this machine that answers each slot's configuration
 * request: every slot ends in its caller's no-ad path, and the app stays usable. SplashActivity and
 * BasicAppActivity do not compile yet, so the splash and interstitial go through StartAd and Ad with
 * a plain Activity, as those screens call them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdAggregationTest {
    private HttpServer server;
    private String base;
    /**
     * Volatile because the test thread writes it and the server's dispatcher thread reads it. The
     * default answer carries an empty slot list.
     */
    private volatile String configAnswer = "{\"code\":0,\"data\":[]}";
    /**
     * The server thread appends to it while the test thread reads it, hence a copy-on-write list.
     * Index 0 is the first request of the test.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // Only the path picks the answer, so the query of /ad/config?appid=… does not change
            // the body, though it is kept in requests.
            byte[] body = (exchange.getRequestURI().getPath().equals("/ad/config") ? configAnswer : "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpExchange there is no body; 0 would switch to chunked
            // encoding.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base ends in a slash, so paths such as ad/config and track are appended directly.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Set before the activity is built and cleared in tearDown, so no later test in the same
        // JVM keeps this port.
        System.setProperty("zt.api.endpoint", base);
        // setup creates, starts and resumes the plain activity that hosts every ad view.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("zt.api.endpoint");
    }

    /**
     * Runs up to 500 rounds of idling the main looper, which executes posted callbacks, and
     * sleeping 10 ms, about five seconds in all. The final assert fails with "timed out" if the
     * condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Records the code of the last onNoAD, and whether exposure or present was ever reported.
     */
    private static class SplashListener implements ZTSplashADListener {
        volatile String noAdCode;
        boolean shown;

        @Override
        public void onADLoaded(long expireTime) {
        }

        @Override
        public void onADExposure() {
            shown = true;
        }

        @Override
        public void onADPresent() {
            shown = true;
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADTick(long millisUntilFinished) {
        }

        @Override
        public void onADDismissed() {
        }

        @Override
        public void onNoAD(String code, String msg) {
            noAdCode = code;
        }
    }

    @Test
    public void splashWithNoFillEndsInOnNoAD() throws Exception {
        RelativeLayout container = new RelativeLayout(activity);
        SplashListener listener = new SplashListener();
        StartAd.getStartAd().Ad(activity, "app", "tail", "key", 1600, container, listener);
        waitFor(() -> listener.noAdCode != null);
        // An empty slot list ends in code 4006 without showing anything. The first request carries
        // the appid, posid and appkey passed in.
        assertEquals("4006", listener.noAdCode);
        assertFalse(listener.shown);
        assertTrue(requests.get(0), requests.get(0).startsWith("/ad/config?appid=app&posid=tail&appkey=key"));
    }

    @Test
    public void splashSlotOfANetworkEndsInItsNoAdAndIsReported() throws Exception {
        configAnswer = "{\"code\":0,\"data\":[{\"sdk_code\":\"GDT_SDK\",\"posid\":\"9\",\"is_allow_skip\":true,"
                + "\"sdk_request_tracking\":[\"" + base + "track\"]}]}";
        RelativeLayout container = new RelativeLayout(activity);
        SplashListener listener = new SplashListener();
        StartAd.getStartAd().Ad(activity, "app", "tail", "key", 0, container, listener);
        waitFor(() -> listener.noAdCode != null);
        // A slot of a network ends in code 5004 and leaves the container without children.
        assertEquals("5004", listener.noAdCode);
        assertEquals(0, container.getChildCount());
        // The tracking report can arrive after onNoAD, so the second request is awaited
        // separately. It goes to the slot's sdk_request_tracking URL with code=5004 in its query.
        waitFor(() -> requests.size() == 2);
        assertTrue(requests.get(1), requests.get(1).startsWith("/track?code=5004"));
    }

    @Test
    public void splashSlotWithAnUnusablePosidEndsInOnNoAD() throws Exception {
        // A non-numeric posid and an empty posid are each answered with 4006, like no fill.
        // configAnswer is swapped before each round, and each round gets its own listener and
        // container.
        for (String slot : new String[]{"{\"sdk_code\":\"KS_SDK\",\"posid\":\"abc\"}",
                "{\"sdk_code\":\"TOUTIAO_SDK\",\"posid\":\"\"}"}) {
            configAnswer = "{\"code\":0,\"data\":[" + slot + "]}";
            SplashListener listener = new SplashListener();
            StartAd.getStartAd().Ad(activity, "app", "tail", "key", 0, new RelativeLayout(activity), listener);
            waitFor(() -> listener.noAdCode != null);
            assertEquals(slot, "4006", listener.noAdCode);
        }
    }

    @Test
    public void interstitialSlotEndsInOnAdFailedToLoad() throws Exception {
        configAnswer = "{\"code\":0,\"data\":[{\"sdk_code\":\"KS_SDK\",\"posid\":\"123\"}]}";
        // A one-element array lets the anonymous listener set the message while the variable stays
        // effectively final.
        final String[] failed = new String[1];
        Ad.getAd().InterstitialAD(activity, "app", "insert", "key", new AdHtmlListener() {
            @Override
            public void onAdFailedToLoad(String message) {
                failed[0] = message;
            }

            @Override
            public void onADReady() {
            }

            @Override
            public void AdShow() {
            }

            @Override
            public void OnClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
        waitFor(() -> failed[0] != null);
        // The failed load must leave the activity running with its window in place.
        assertFalse(activity.isFinishing());
        assertNotNull(activity.getWindow().getDecorView());
    }

    @Test
    public void quitDialogAdWithNoFillHidesItsContainer() throws Exception {
        configAnswer = "{\"code\":0,\"data\":[{\"sdk_code\":\"TOUTIAO_SDK\",\"posid\":\"7\"}]}";
        RomUtils.isOpenAd = true;
        RelativeLayout container = new RelativeLayout(activity);
        RelativeLayout express = new RelativeLayout(activity);
        // Both views start hidden, so the checks below rest only on the container turning GONE and
        // nothing being added to the express view.
        express.setVisibility(View.GONE);
        NativeAdContainer feed = new NativeAdContainer(activity);
        feed.setVisibility(View.GONE);
        new NativeAdManager.NativeAdBuilder(activity)
                .setEnabled(true)
                .setPosId("quit")
                .setExpressWidth(900)
                .setLargeSize(false)
                .setContainerView(container)
                .setExpressView(express)
                .setFeedView(feed)
                .build2();
        waitFor(() -> container.getVisibility() == View.GONE);
        assertEquals(0, express.getChildCount());
    }

    @Test
    public void rewardVideoLoadedForLaterEndsInOnVideoError() throws Exception {
        configAnswer = "{\"code\":0,\"data\":[{\"sdk_code\":\"TOUTIAO_SDK\",\"posid\":\"5\"}]}";
        final boolean[] error = new boolean[1];
        LoadVideoAd loadVideoAd = new LoadVideoAd();
        loadVideoAd.VideoAd(activity, "app", "video", "key", "slot", 1, "user", new MyRewardAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                error[0] = true;
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        // VideoAd alone sends nothing. The configuration is only requested once ShowVideoAd is
        // called, and that call ends in onVideoError.
        assertTrue(requests.isEmpty());
        loadVideoAd.ShowVideoAd();
        waitFor(() -> error[0]);
        assertTrue(requests.get(0), requests.get(0).startsWith("/ad/config?appid=app&posid=video&appkey=key"));
    }
}
