package com.zt.weather.presenter;

import com.xy.xylibrary.utils.SaveShare;
import com.zt.lib_basic.config.AppConfig;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.UserInfoResults;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import weatherserver.Module;
import weatherserver.WeatherServer;

/**
 * Test rule: starts the stand-in server on a free loopback port and points the app's API address
 * (AppConfig, system property zt.api.endpoint) at it; views are proxies that record what the data
 * sources hand them.
 */
public class ServerCalls extends ExternalResource {

    private WeatherServer server;
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    @Override
    protected void before() {
        server = WeatherServer.start(0);
        System.setProperty(AppConfig.ENDPOINT_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(AppConfig.ENDPOINT_PROPERTY);
    }

    /** The server's module of that class, to read what it keeps (the texts it sent, its users). */
    public <T extends Module> T module(Class<T> type) {
        return server.module(type);
    }

    /** A view of the given contract interface that records every call by method name. */
    public <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            return r == int.class ? 0 : r == boolean.class ? false : null;
        }));
    }

    /** Signs the device in and stores its id under userId, where the screens read it; returns the id. */
    public long signIn() throws InterruptedException {
        UserDataSource.getInstance().deviceLogin(view(UserContract.DeviceLoginView.class), new LoginBody(RuntimeEnvironment.getApplication()));
        long userId = this.<UserInfoResults>await("showDeviceLogin").realmGet$user_id();
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "userId", String.valueOf(userId));
        return userId;
    }

    /** Runs the main looper until the view got that call, then returns its first argument. */
    @SuppressWarnings("unchecked")
    public <T> T await(String method) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!calls.containsKey(method)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the view never got " + method + "; it got " + calls.keySet());
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        Object[] args = calls.remove(method);
        return args.length == 0 ? null : (T) args[0];
    }
}
