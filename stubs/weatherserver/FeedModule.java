// Stand-in for the servers of the feed library com.draralio.sdk (init, feed, detail, related,
// channels, play URLs, comments, likes, user, reports, and its ad server, which has no fill).
// Feeds, videos and channels come from feed/*.json; comments and likes are kept per user hash.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints under "feed/": the library's init URL is baseUrl() + "feed", and the init reply names
 * that same address for every domain of the library.
 */
public class FeedModule implements Module {
    private static final int PAGE = 10;

    private WeatherServer server;
    private final Map<String, Integer> feedCursor = new HashMap<>();
    private int ugcCursor;
    /** Per video: its comments, newest first. */
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Per comment id: the user hashes that liked it. */
    private final Map<String, Set<String>> commentLikes = new HashMap<>();
    /** Per video id: the user hashes that liked it. */
    private final Map<String, Set<String>> videoLikes = new HashMap<>();
    private final AtomicInteger commentIds = new AtomicInteger(1000);
    private final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<JsonObject>());

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        server.route("feed/boot/appinit", e -> init());
        server.route("feed/video/channels", e -> data(WeatherServer.data("feed/channels.json").getAsJsonObject().get("channels")));
        server.route("feed/video/feed", e -> feed(WeatherServer.query(e)));
        server.route("feed/video/ugcfeed", e -> ugc(WeatherServer.query(e)));
        server.route("feed/video/subfeed", e -> subFeed(WeatherServer.query(e)));
        server.route("feed/video/detail", e -> absolute(video(WeatherServer.query(e).get("id"))));
        server.route("feed/video/detailfeed", e -> detailFeed(WeatherServer.query(e)));
        server.route("feed/video/relate", e -> relate(WeatherServer.query(e).get("id")));
        server.route("feed/video/cp", e -> cpVideos(WeatherServer.query(e).get("cp_id")));
        server.route("feed/video/play", e -> play(WeatherServer.query(e).get("id")));
        server.route("feed/video/preplay", e -> code(0));
        server.route("feed/video/adconfig", e -> WeatherServer.data("feed/adconfig.json"));
        server.route("feed/s", e -> noFill());
        server.route("feed/comment/list", e -> commentList(WeatherServer.query(e)));
        server.route("feed/comment/add", e -> addComment(WeatherServer.query(e)));
        server.route("feed/comment/del", e -> delComment(WeatherServer.query(e)));
        server.route("feed/comment/like", e -> likeComment(WeatherServer.query(e)));
        server.route("feed/user/ugc/islike", e -> isLike(WeatherServer.query(e)));
        server.route("feed/user/ugc/like", e -> likeVideo(WeatherServer.query(e)));
        server.route("feed/log", this::report);
        server.handle("feed/files/clip.mp4", this::clip);
    }

    /** The library's base address on this server. */
    public String base() {
        return server.baseUrl() + "feed";
    }

    /** The reports received, oldest first. */
    public List<JsonObject> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    private JsonObject init() {
        JsonObject service = new JsonObject();
        service.addProperty("common", base());
        service.addProperty("core", base());
        service.addProperty("comment", base());
        service.addProperty("stati", base());
        JsonObject domains = new JsonObject();
        domains.add("service_domain", service);
        domains.addProperty("report_domain", base());
        domains.addProperty("ad_domain", base());
        JsonArray init = new JsonArray();
        init.add(base());
        domains.add("init_domain", init);
        return data(domains);
    }

    // ---- videos ----

    private List<JsonObject> videos(String channelId, boolean ugc) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : WeatherServer.data("feed/videos.json").getAsJsonObject().getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            boolean isUgc = v.has("ugc") && v.get("ugc").getAsBoolean();
            if (isUgc == ugc && (channelId == null || channelId.equals(WeatherServer.str(v, "channel_id")))) {
                list.add(v);
            }
        }
        return list;
    }

    private JsonObject video(String id) {
        for (JsonElement e : WeatherServer.data("feed/videos.json").getAsJsonObject().getAsJsonArray("videos")) {
            if (e.getAsJsonObject().get("video_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new WeatherServer.Failure("no video " + id);
    }

    /** A copy with absolute image URLs and the live like and comment counts. */
    private JsonObject absolute(JsonObject video) {
        JsonObject v = video.deepCopy();
        v.addProperty("image", server.baseUrl() + v.get("image").getAsString().substring(1));
        JsonObject provider = v.getAsJsonObject("provider");
        provider.addProperty("avatar", server.baseUrl() + provider.get("avatar").getAsString().substring(1));
        String id = v.get("video_id").getAsString();
        synchronized (this) {
            v.addProperty("like_num", v.get("like_num").getAsInt() + likesOf(id).size());
            v.addProperty("comment_num", commentsOf(id).size());
        }
        return v;
    }

    private JsonObject page(List<JsonObject> all, int from, int size) {
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) items.add(absolute(all.get(i)));
        return data(items);
    }

    /** load_type 2 (first) and 1 (refresh) start the channel over; 0 gives its next page. */
    private synchronized JsonObject feed(Map<String, String> q) {
        String channel = q.get("channel_id");
        int from = "0".equals(q.get("load_type")) && feedCursor.containsKey(channel) ? feedCursor.get(channel) : 0;
        feedCursor.put(channel, from + PAGE);
        return page(videos(channel, false), from, PAGE);
    }

    private synchronized JsonObject ugc(Map<String, String> q) {
        int size = Integer.parseInt(q.getOrDefault("sz", "8"));
        int from = "0".equals(q.get("load_type")) ? ugcCursor : 0;
        ugcCursor = from + size;
        return page(videos(null, true), from, size);
    }

    private JsonObject subFeed(Map<String, String> q) {
        return page(videos(q.get("channel_id"), false), Integer.parseInt(q.getOrDefault("type", "0")),
                Integer.parseInt(q.getOrDefault("num", "1")));
    }

    /** The other videos of the video's channel, page pg from 0. */
    private JsonObject detailFeed(Map<String, String> q) {
        List<JsonObject> others = others(q.get("id"));
        return page(others, Integer.parseInt(q.getOrDefault("pg", "0")) * PAGE, PAGE);
    }

    private JsonObject relate(String id) {
        return page(others(id), 0, 6);
    }

    private List<JsonObject> others(String id) {
        JsonObject video = video(id);
        List<JsonObject> list = videos(WeatherServer.str(video, "channel_id"), video.has("ugc"));
        list.remove(video);
        return list;
    }

    private JsonObject cpVideos(String cpId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : WeatherServer.data("feed/videos.json").getAsJsonObject().getAsJsonArray("videos")) {
            if (e.getAsJsonObject().getAsJsonObject("provider").get("id").getAsString().equals(cpId)) list.add(e.getAsJsonObject());
        }
        return page(list, 0, 20);
    }

    private JsonObject play(String id) {
        video(id);
        JsonObject play = new JsonObject();
        play.addProperty("uri", base() + "/files/clip.mp4");
        play.addProperty("size", clipBytes().length);
        play.addProperty("watermark", "0");
        JsonArray bitrates = new JsonArray();
        bitrates.add(play);
        JsonObject data = new JsonObject();
        data.add("bitrates", bitrates);
        return data(data);
    }

    private void clip(HttpExchange exchange) throws IOException {
        byte[] bytes = clipBytes();
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] clipBytes() {
        try (InputStream in = FeedModule.class.getResourceAsStream("feed/clip.mp4")) {
            return WeatherServer.readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library's own ad server has no ad for any slot. */
    private JsonObject noFill() {
        JsonObject o = new JsonObject();
        o.addProperty("ctype", 0);
        o.add("mtls", new JsonArray());
        return o;
    }

    // ---- comments, per user ----

    private List<JsonObject> commentsOf(String videoId) {
        return comments.computeIfAbsent(videoId, k -> new ArrayList<>());
    }

    private Set<String> likesOf(String id) {
        return videoLikes.computeIfAbsent(id, k -> new HashSet<>());
    }

    private static String user(Map<String, String> q) {
        String user = q.get("user_hash");
        if (user == null || user.isEmpty()) throw new WeatherServer.Failure("not logged in");
        return user;
    }

    private JsonObject view(JsonObject comment, String user) {
        JsonObject c = comment.deepCopy();
        Set<String> likes = commentLikes.getOrDefault(c.get("comment_id").getAsString(), Collections.<String>emptySet());
        c.addProperty("like_num", likes.size());
        c.addProperty("is_like", likes.contains(user) ? 1 : 0);
        JsonArray replies = new JsonArray();
        for (JsonElement r : c.getAsJsonArray("reply")) replies.add(view(r.getAsJsonObject(), user));
        c.add("reply", replies);
        c.addProperty("reply_num", replies.size());
        return c;
    }

    /** Page pg (from 1) of the video's comments, newest first. */
    private synchronized JsonObject commentList(Map<String, String> q) {
        List<JsonObject> all = commentsOf(q.get("video_id"));
        int pg = Math.max(1, Integer.parseInt(q.getOrDefault("pg", "1")));
        JsonArray list = new JsonArray();
        for (int i = (pg - 1) * PAGE; i < Math.min(all.size(), pg * PAGE); i++) list.add(view(all.get(i), q.get("user_hash")));
        JsonObject data = new JsonObject();
        data.addProperty("comment_num", all.size());
        data.add("list", list);
        return retOk(data);
    }

    private synchronized JsonObject addComment(Map<String, String> q) {
        String user = user(q);
        String content = q.get("content");
        if (content == null || content.trim().isEmpty()) return retFail("empty comment");
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", String.valueOf(commentIds.incrementAndGet()));
        c.addProperty("video_id", q.get("video_id"));
        c.addProperty("content", content);
        c.addProperty("user_hash", user);
        c.addProperty("nick_name", "user-" + user.substring(0, Math.min(6, user.length())));
        c.addProperty("avatar", server.baseUrl() + "files/avatar.png");
        c.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        c.add("reply", new JsonArray());
        String parentId = q.get("comment_id");
        JsonObject parent = parentId == null ? null : find(commentsOf(q.get("video_id")), parentId);
        if (parent != null) parent.getAsJsonArray("reply").add(c);
        else commentsOf(q.get("video_id")).add(0, c);
        return retOk(view(c, user));
    }

    private JsonObject find(List<JsonObject> list, String commentId) {
        for (JsonObject c : list) if (c.get("comment_id").getAsString().equals(commentId)) return c;
        return null;
    }

    /** Only its author deletes a comment. */
    private synchronized JsonObject delComment(Map<String, String> q) {
        String user = user(q);
        List<JsonObject> list = commentsOf(q.get("video_id"));
        JsonObject c = find(list, q.get("comment_id"));
        if (c == null) return retFail("no comment");
        if (!user.equals(c.get("user_hash").getAsString())) return retFail("not yours");
        list.remove(c);
        return retOk(null);
    }

    private synchronized JsonObject likeComment(Map<String, String> q) {
        String user = user(q);
        if (find(commentsOf(q.get("video_id")), q.get("comment_id")) == null) return retFail("no comment");
        commentLikes.computeIfAbsent(q.get("comment_id"), k -> new HashSet<>()).add(user);
        return retOk(null);
    }

    // ---- little-video likes, per user ----

    private synchronized JsonObject isLike(Map<String, String> q) {
        String user = user(q);
        JsonArray list = new JsonArray();
        for (String id : q.getOrDefault("ids", "").split(",")) {
            if (id.isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("islike", likesOf(id).contains(user) ? 1 : 0);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("video", list);
        JsonObject o = code(0);
        o.add("data", data);
        return o;
    }

    /** is_del 1 takes the user's like back, else adds it. */
    private synchronized JsonObject likeVideo(Map<String, String> q) {
        String user = user(q);
        video(q.get("id"));
        if ("1".equals(q.get("is_del"))) likesOf(q.get("id")).remove(user);
        else likesOf(q.get("id")).add(user);
        return code(0);
    }

    private JsonObject report(HttpExchange exchange) throws IOException {
        JsonObject report = WeatherServer.json(exchange);
        report.addProperty("m", WeatherServer.query(exchange).get("m"));
        reports.add(report);
        return code(0);
    }

    // ---- envelopes of the library ----

    private static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", "ok");
        return o;
    }

    private static JsonObject retOk(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", "0");
        o.addProperty("retmsg", "ok");
        o.add("data", data);
        return o;
    }

    private static JsonObject retFail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("retcode", "1");
        o.addProperty("retmsg", msg);
        return o;
    }
}
