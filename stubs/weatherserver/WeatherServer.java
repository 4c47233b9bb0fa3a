// Stand-in for the app maker's HTTP API (the server behind com/zt/weather/api/*Api and the update
// and promo downloads). A small JDK HttpServer on loopback answering from its data files
// (stubs/weatherserver/*.json) and from what it was sent.
package weatherserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * The server: one JDK HttpServer bound to 127.0.0.1. Paths are matched exactly (without the
 * leading "/"); each module adds its own. Envelope: {@link #ok}/{@link #fail}.
 */
public class WeatherServer {

    /** The endpoint groups; another group is one more line here. */
    private static final List<Supplier<Module>> MODULES = Arrays.<Supplier<Module>>asList(
            CityModule::new,
            UserModule::new,
            AppModule::new,
            WeatherModule::new,
            CalendarModule::new,
            CareModule::new,
            FeedModule::new,
            TaskModule::new
    );

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A JSON endpoint: returns what is written back with status 200 (a JsonElement or any object Gson writes). */
    public interface Route {
        Object answer(HttpExchange exchange) throws Exception;
    }

    /** A failure a route reports to the app in the envelope. */
    public static class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "weatherserver");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, HttpHandler> handlers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Module> modules = new LinkedHashMap<>();

    private WeatherServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with every module installed. */
    public static WeatherServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            WeatherServer server = new WeatherServer(http);
            for (Supplier<Module> supplier : MODULES) {
                Module module = supplier.get();
                server.modules.put(module.getClass(), module);
                module.install(server);
            }
            http.createContext("/", server::dispatch);
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    /** Port from the first argument, else the property weatherserver.port, else 8090; runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        WeatherServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("weatherserver.port", 8090));
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The installed module of that class (modules that share state look each other up). */
    @SuppressWarnings("unchecked")
    public <T extends Module> T module(Class<T> type) {
        return (T) modules.get(type);
    }

    /**
     * Registers a raw handler for a path such as "api/app/weibo" (leading "/" optional); "dir/*"
     * takes every path directly under dir that has no handler of its own.
     */
    public void handle(String path, HttpHandler handler) {
        handlers.put(path.startsWith("/") ? path.substring(1) : path, handler);
    }

    /** Registers a JSON endpoint. A {@link Failure} becomes a failure envelope. */
    public void route(String path, Route route) {
        handle(path, exchange -> {
            Object answer;
            try {
                answer = route.answer(exchange);
            } catch (Failure e) {
                answer = fail(e.getMessage());
            } catch (Exception e) {
                writeJson(exchange, 500, fail(String.valueOf(e)));
                return;
            }
            writeJson(exchange, 200, answer);
        });
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        HttpHandler handler = handlers.get(path);
        if (handler == null && path.contains("/")) {
            handler = handlers.get(path.substring(0, path.lastIndexOf('/')) + "/*");
        }
        try {
            if (handler == null) {
                writeJson(exchange, 404, fail("no such path: " + path));
            } else {
                handler.handle(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    // ---- the envelope (com.zt.lib_basic.data.TaskResponse): code 200 = success, else message tells why ----

    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "ok");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("message", message);
        o.add("data", null);
        return o;
    }

    // ---- reading requests ----

    public static String bodyText(HttpExchange exchange) throws IOException {
        return new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
    }

    /** The JSON body as an object (an empty object for no body). */
    public static JsonObject json(HttpExchange exchange) throws IOException {
        JsonElement e = jsonBody(exchange);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static JsonElement jsonBody(HttpExchange exchange) throws IOException {
        String text = bodyText(exchange);
        return text.trim().isEmpty() ? null : JsonParser.parseString(text);
    }

    /** The query parameters. */
    public static Map<String, String> query(HttpExchange exchange) {
        return parsePairs(exchange.getRequestURI().getRawQuery());
    }

    /** A form-encoded body (application/x-www-form-urlencoded). */
    public static Map<String, String> form(HttpExchange exchange) throws IOException {
        return parsePairs(bodyText(exchange));
    }

    public static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A string member of a JSON object, or null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A long member of a JSON object (number or numeric string), or 0. */
    public static long num(JsonObject o, String name) {
        String s = str(o, name);
        try {
            return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- writing answers ----

    public static void writeJson(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] bytes = (answer instanceof JsonElement ? GSON.toJson((JsonElement) answer) : GSON.toJson(answer))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- data files (weatherserver/*.json on the class path) ----

    private static final Map<String, JsonElement> DATA = new ConcurrentHashMap<>();

    /** A data file shipped with the server, parsed once; callers copy before changing it. */
    public static JsonElement data(String name) {
        return DATA.computeIfAbsent(name, n -> {
            InputStream in = WeatherServer.class.getResourceAsStream(n);
            if (in == null) {
                throw new IllegalStateException("missing data file weatherserver/" + n);
            }
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
