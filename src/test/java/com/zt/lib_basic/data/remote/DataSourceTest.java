/*
 * Starts a JDK HttpServer on a free loopback port and points AppConfig's endpoint property at it.
 * The data sources are called with view interfaces made by a dynamic proxy, which returns the test
 * activity for getActivity and records every other call's arguments by method name. awaitTask
 * spins the main looper until the expected view method is recorded or a toast has shown. Each test
 * sets the JSON the server answers with, or stops the server, then checks what reached the view,
 * the toast text and the request path.
 */
package com.zt.lib_basic.data.remote;

import android.app.Activity;

import com.sun.net.httpserver.HttpServer;
import com.zt.lib_basic.config.AppConfig;
import com.zt.weather.contract.AppContract;
import com.zt.weather.contract.CalendarContract;
import com.zt.weather.entity.original.ModuleSwitch;
import com.zt.weather.presenter.CalendarDataSource;
import com.zt.weather.presenter.MainDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The data layer under the first commit's data sources: the envelope, the unwrapped response and
 * failures, against a small server on the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataSourceTest {

    private HttpServer server;
    /**
     * The body every request receives; it is volatile because the server's handler thread reads
     * what the test thread wrote.
     */
    private volatile String answer;
    /**
     * Path and query of the latest request, written on the handler thread and read by the test.
     */
    private volatile String lastQuery;
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the endpoint property; a
        // backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastQuery = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The content length is the UTF-8 byte count, not the string length, because the
            // bodies hold non-ASCII text.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set before any data source call so requests go to this server; tearDown clears it.
        System.setProperty(AppConfig.ENDPOINT_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(AppConfig.ENDPOINT_PROPERTY);
    }

    private <T> T view(Class<T> type) {
        // Methods returning int get 0, since returning null from a proxy for a primitive return
        // type throws; all others get null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getActivity")) {
                return activity;
            }
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return method.getReturnType() == int.class ? 0 : null;
        }));
    }

    /** Runs the main looper until the call that ends a task (a success or a toast) has happened. */
    private void awaitTask(String successMethod) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Ends on either outcome, because a failure shows a toast instead of calling the success
        // method; the name passed in is never called in the failure tests.
        while (!calls.containsKey(successMethod) && ShadowToast.shownToastCount() == 0) {
            assertTrue("the task never ended", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void moduleSwitchComesUnwrapped() throws Exception {
        answer = "{\"data\":[{\"module_name\":\"资讯\",\"on_off\":true}]}";
        MainDataSource.getInstance().getModuleSwitch(view(AppContract.ModuleSwitchView.class), "oppo", "1.0");
        awaitTask("showModuleSwitch");

        ModuleSwitch result = (ModuleSwitch) calls.get("showModuleSwitch")[0];
        assertEquals("资讯", result.data.get(0).module_name);
        assertTrue(result.data.get(0).on_off);
        // Checks the path and both query parameters exactly as the data source sends them.
        assertEquals("/api/app/module-switch?channel_codo=oppo&app_ver=1.0", lastQuery);
    }

    @Test
    public void failedEnvelopeIsToldAndNotDelivered() throws Exception {
        // The envelope carries code 500 with a message: that message is expected as a toast, and
        // showHuangli must not be called.
        answer = "{\"code\":500,\"message\":\"日期无效\",\"data\":null}";
        CalendarDataSource.getInstance().getHuangli(view(CalendarContract.HuangliView.class), "2026-2-30");
        awaitTask("showHuangli");

        assertFalse(calls.containsKey("showHuangli"));
        assertEquals("日期无效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerIsToldAsNetworkFailure() throws Exception {
        // Stopping the server before the call makes the connection fail, which is expected to end
        // in the network-failure toast with no delivery to the view.
        server.stop(0);
        CalendarDataSource.getInstance().getHuangli(view(CalendarContract.HuangliView.class), "2026-2-17");
        awaitTask("showHuangli");

        assertFalse(calls.containsKey("showHuangli"));
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
