// Stand-in for the app maker's HTTP API (see WeatherServer): module switches, opinions, releases,
// Weibo hot words, icons, the home page, weather articles (MiscApi, UserApi.getIcons, WeatherApi.getHomePage, getArticles) and
// the ad aggregation's slot configuration (always no fill), the files behind them (APKs with Range support, images, the forecast video, web pages).
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers from switches.json, release.json, weibo.json, icons.json and articles.json; opinions, synced cities and
 * user logs are stored per user.
 */
public class AppModule implements Module {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<JsonObject> opinions = new CopyOnWriteArrayList<>();
    private final Map<Long, JsonObject> userCities = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> userLogs = new ConcurrentHashMap<>();
    private WeatherServer server;

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        server.route("api/app/module-switch", exchange -> moduleSwitch());
        server.route("api/app/opinion", exchange -> WeatherServer.ok(postOpinion(WeatherServer.json(exchange))));
        server.route("api/app/opinion_list", exchange -> WeatherServer.ok(opinions(WeatherServer.num(WeatherServer.json(exchange), "user_id"))));
        server.route("api/users/user_sync-city", exchange -> WeatherServer.ok(syncCity(WeatherServer.json(exchange))));
        server.route("api/users/user-liucun-log", exchange -> WeatherServer.ok(userLog(WeatherServer.json(exchange))));
        server.route("api/app/android/releases/latest", exchange -> WeatherServer.ok(latest(WeatherServer.query(exchange))));
        server.route("api/app/weibo", exchange -> WeatherServer.ok(weibo()));
        server.route("api/app/backdrop-themes", exchange -> WeatherServer.ok(themes()));
        server.route("api/Icon/iconinfov2", exchange -> WeatherServer.ok(icons(Integer.parseInt(WeatherServer.query(exchange).get("module_id")))));
        server.route("api/app/home_pagev2", exchange -> WeatherServer.ok(homePage()));
        server.route("api/app/articles", exchange -> WeatherServer.ok(articles(Integer.parseInt(WeatherServer.query(exchange).get("page")))));
        server.route("ad/config", exchange -> adNoFill());
        server.handle("h5/page", this::page);
        server.handle("files/*", exchange -> sendFile(exchange, fileOf(exchange.getRequestURI().getPath())));
    }

    private static JsonObject json(String file) {
        return WeatherServer.data(file).getAsJsonObject();
    }

    // ---- ads ----

    /** The ad aggregation's slot configuration: an ad service, not rebuilt; every slot gets no fill. */
    private JsonObject adNoFill() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "no fill");
        answer.add("data", new JsonArray());
        return answer;
    }

    // ---- switches ----

    /** ModuleSwitch, not wrapped in the envelope. */
    private JsonObject moduleSwitch() {
        JsonObject switches = json("switches.json");
        JsonObject answer = new JsonObject();
        answer.add("data", switches.getAsJsonArray("data"));
        JsonArray slots = new JsonArray();
        for (JsonElement id : switches.getAsJsonArray("ssp_slots")) {
            JsonObject slot = new JsonObject();
            slot.add("ad_slot_id", id);
            slot.addProperty("switch_state", false);
            slot.addProperty("ssp_ad_slot_id", "");
            slots.add(slot);
        }
        answer.add("ssp_data", slots);
        return answer;
    }

    // ---- opinions, synced cities, logs ----

    private UserModule users() {
        return server.module(UserModule.class);
    }

    private String postOpinion(JsonObject body) {
        long userId = WeatherServer.num(body, "user_id");
        users().user(userId);
        String content = WeatherServer.str(body, "opinion_content");
        if (content == null || content.trim().isEmpty()) {
            throw new WeatherServer.Failure("请输入反馈内容");
        }
        JsonObject opinion = new JsonObject();
        opinion.addProperty("user_id", userId);
        opinion.addProperty("opinion_content", content);
        opinion.addProperty("contact_information", WeatherServer.str(body, "contact_information"));
        opinion.addProperty("date_time", LocalDateTime.now().format(STAMP));
        opinion.addProperty("yunyin_opinion", "");
        opinion.addProperty("yun_yin_opinion_time", "");
        opinions.add(opinion);
        return "提交成功";
    }

    /** The user's opinions, newest first. */
    private JsonArray opinions(long userId) {
        users().user(userId);
        JsonArray list = new JsonArray();
        for (int i = opinions.size() - 1; i >= 0; i--) {
            if (opinions.get(i).get("user_id").getAsLong() == userId) {
                list.add(opinions.get(i));
            }
        }
        return list;
    }

    private String syncCity(JsonObject body) {
        long userId = WeatherServer.num(body, "user_id");
        users().user(userId);
        userCities.put(userId, body);
        return "同步成功";
    }

    private String userLog(JsonObject body) {
        long userId = WeatherServer.num(body, "user_id");
        users().user(userId);
        userLogs.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(LocalDate.now().toString());
        return "ok";
    }

    // ---- release ----

    private JsonObject latest(Map<String, String> query) {
        JsonObject release = json("release.json");
        String version = WeatherServer.str(release, "version");
        JsonObject latest = new JsonObject();
        latest.addProperty("version", version);
        latest.addProperty("release_notes", WeatherServer.str(release, "release_notes"));
        latest.addProperty("source_file_url", server.baseUrl() + "files/" + WeatherServer.str(release, "file"));
        latest.addProperty("is_compel_update", olderThan(query.get("app_ver"), version) ? release.get("update").getAsInt() : 0);
        return latest;
    }

    /** Whether a dotted version is older than another ("1.9" < "2.1.0"); no version counts as old. */
    static boolean olderThan(String version, String than) {
        if (version == null || version.isEmpty()) {
            return true;
        }
        String[] a = version.split("\\.");
        String[] b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? leadingNumber(a[i]) : 0;
            int y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int leadingNumber(String s) {
        Matcher m = Pattern.compile("^\\d+").matcher(s);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    // ---- Weibo, themes, icons, home page ----

    private JsonArray weibo() {
        JsonArray list = new JsonArray();
        int id = 1;
        for (JsonElement e : json("weibo.json").getAsJsonArray("words")) {
            String word = e.getAsJsonArray().get(0).getAsString();
            long heat = e.getAsJsonArray().get(1).getAsLong();
            JsonObject hot = new JsonObject();
            hot.addProperty("id", id++);
            hot.addProperty("word", word);
            hot.addProperty("num", heat >= 10000 ? heat / 10000 + "万" : String.valueOf(heat));
            hot.addProperty("flag_link", heat >= 3000000 ? server.baseUrl() + "files/icon-video.png" : "");
            hot.addProperty("h5_query_link", server.baseUrl() + "h5/page?title=" + encode(word));
            hot.addProperty("app_query_link", "");
            list.add(hot);
        }
        return list;
    }

    /** Backdrop themes: the home backgrounds this server holds (the home images of icons.json). */
    private JsonObject themes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : icons(4)) {
            JsonObject theme = new JsonObject();
            theme.addProperty("name", WeatherServer.str(e.getAsJsonObject(), "icon_name"));
            theme.addProperty("img", WeatherServer.str(e.getAsJsonObject(), "cover"));
            list.add(theme);
        }
        JsonObject themes = new JsonObject();
        themes.add("data", list);
        return themes;
    }

    /** The icons of a module, with this server's paths made absolute. */
    JsonArray icons(int moduleId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : json("icons.json").getAsJsonArray("icons")) {
            JsonObject icon = e.getAsJsonObject();
            if (icon.get("module_id").getAsInt() == moduleId) {
                list.add(absolute(icon));
            }
        }
        return list;
    }

    private JsonObject absolute(JsonObject source) {
        JsonObject copy = source.deepCopy();
        for (Map.Entry<String, JsonElement> field : source.entrySet()) {
            JsonElement v = field.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) {
                copy.addProperty(field.getKey(), server.baseUrl() + v.getAsString().substring(1));
            }
        }
        return copy;
    }

    private JsonObject homePage() {
        JsonObject home = new JsonObject();
        home.add("headerad", icons(1));
        home.add("personal_headerad", icons(2));
        home.add("personal_footad", icons(3));
        home.add("zhishu", icons(4));
        home.add("video", absolute(json("icons.json").getAsJsonObject("video")));
        home.add("huangli", server.module(CalendarModule.class).huangli(LocalDate.now()));
        return home;
    }

    /** Page N (from 1) of articles.json, four a page, each dated an hour before the one above it. */
    private JsonArray articles(int page) {
        JsonArray all = json("articles.json").getAsJsonArray("articles");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 4; i >= 0 && i < Math.min(all.size(), page * 4); i++) {
            JsonObject source = all.get(i).getAsJsonObject();
            JsonArray imgs = source.getAsJsonArray("imgs");
            JsonObject article = new JsonObject();
            article.addProperty("article_type", imgs.size() >= 3 ? 2 : Math.min(imgs.size(), 1));
            for (String key : new String[]{"title", "sub_title", "source"}) {
                article.addProperty(key, WeatherServer.str(source, key));
            }
            article.addProperty("creat_time", LocalDateTime.now().minusHours(i).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            article.addProperty("aticle_url", server.baseUrl() + "h5/page?title=" + encode(WeatherServer.str(source, "title")));
            for (int k = 0; k < imgs.size(); k++) {
                article.addProperty("img" + (k + 1), server.baseUrl() + "files/" + imgs.get(k).getAsString());
            }
            list.add(article);
        }
        return list;
    }

    // ---- files and pages ----

    /** The files the data files name that this server makes itself: the APKs and the video. */
    private List<String> madeFiles() {
        List<String> names = new ArrayList<>();
        names.add(WeatherServer.str(json("release.json"), "file"));
        names.add(fileOf(WeatherServer.str(json("icons.json").getAsJsonObject("video"), "video_url")));
        for (JsonElement e : json("icons.json").getAsJsonArray("icons")) {
            for (String key : new String[]{"link", "dp_download_url"}) {
                String link = WeatherServer.str(e.getAsJsonObject(), key);
                if (link != null && link.startsWith("/files/")) {
                    names.add(fileOf(link));
                }
            }
        }
        return names;
    }

    private static String fileOf(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A file under weatherserver/files, or one of {@link #madeFiles}, or null. */
    private byte[] content(String name) throws IOException {
        InputStream in = name.contains("..") ? null : AppModule.class.getResourceAsStream("files/" + name);
        if (in != null) {
            try (InputStream stream = in) {
                return WeatherServer.readAll(stream);
            }
        }
        if (!madeFiles().contains(name)) {
            return null;
        }
        if (name.endsWith(".apk")) {
            // an APK is a zip: this one holds a manifest text naming the package
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                // stored as is, so a download of it takes a few reads (and a Range request has something to resume)
                zip.setLevel(Deflater.NO_COMPRESSION);
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write(("<manifest package=\"" + name.replace(".apk", "") + "\"/>\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.putNextEntry(new ZipEntry("assets/padding.bin"));
                zip.write(new byte[64 * 1024]);
                zip.closeEntry();
            }
            return out.toByteArray();
        }
        // the video: an empty MP4 (an ISO base media 'ftyp' box) standing for the forecast clip
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        return ftyp;
    }

    /** GET a file, honouring "Range: bytes=from-to" (to past the end is cut to the end). */
    private void sendFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = content(name);
        if (bytes == null) {
            WeatherServer.writeJson(exchange, 404, WeatherServer.fail("no such file: " + name));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/vnd.android.package-archive";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        if (range != null) {
            Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
            if (!m.matches() || (m.group(1).isEmpty() ? 0 : Long.parseLong(m.group(1))) >= bytes.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            if (m.group(1).isEmpty()) {
                from = Math.max(0, bytes.length - Integer.parseInt(m.group(2)));
            } else {
                from = Integer.parseInt(m.group(1));
                if (!m.group(2).isEmpty()) {
                    to = (int) Math.min(to, Long.parseLong(m.group(2)));
                }
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : to - from + 1);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes, from, to - from + 1);
            }
        }
    }

    /** A plain page for web links (hot-word searches, icon pages). */
    private void page(HttpExchange exchange) throws IOException {
        Map<String, String> query = WeatherServer.query(exchange);
        String title = escape(query.containsKey("title") ? query.get("title") : "");
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + escape(exchange.getRequestURI().getPath()) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
