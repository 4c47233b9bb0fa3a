// Stand-in for the app maker's HTTP API (see WeatherServer): care entries (weather for other
// people's places), image uploads and sharing (CareApi).
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Care entries are added, updated, listed (each with the weather at its place) and deleted per
 * user; uploaded images are kept and served under uploads/; shares are stored.
 */
public class CareModule implements Module {

    private final AtomicInteger nextCareId = new AtomicInteger(1);
    private final Map<Integer, JsonObject> cares = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<JsonObject> shares = new CopyOnWriteArrayList<>();
    private WeatherServer server;

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        server.route("api/Care/get_care", exchange -> WeatherServer.ok(list(Long.parseLong(WeatherServer.query(exchange).get("user_id")))));
        server.route("api/Care/add_cate", exchange -> WeatherServer.ok(add(WeatherServer.json(exchange))));
        server.route("api/Care/update_cate", exchange -> WeatherServer.ok(update(WeatherServer.jsonBody(exchange))));
        server.route("api/Care/delete_cate", exchange -> {
            Map<String, String> query = WeatherServer.query(exchange);
            return WeatherServer.ok(delete(Integer.parseInt(query.get("care_id")), Long.parseLong(query.get("user_id"))));
        });
        server.route("api/Care/ossimg", exchange -> WeatherServer.ok(upload(exchange)));
        server.route("api/app/save_share_img", exchange -> WeatherServer.ok(upload(exchange)));
        server.route("api/app/share-txts", exchange -> WeatherServer.ok(shareTexts(WeatherServer.json(exchange))));
        server.route("api/app/share-imgs", exchange -> WeatherServer.ok(shareImages(WeatherServer.json(exchange))));
        server.route("api/app/save_share", exchange -> WeatherServer.ok(saveShare(WeatherServer.json(exchange))));
        server.handle("uploads/*", this::sendUpload);
    }

    private long userOf(JsonObject body) {
        long userId = WeatherServer.num(body, "care_userid");
        if (userId == 0) {
            userId = WeatherServer.num(body, "user_id");
        }
        server.module(UserModule.class).user(userId);
        return userId;
    }

    // ---- care entries ----

    private JsonArray list(long userId) {
        server.module(UserModule.class).user(userId);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject care : cares.values()) {
            if (care.get("care_userid").getAsLong() == userId) {
                mine.add(care);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject c) -> WeatherServer.num(c, "care_sort")).thenComparingInt(c -> c.get("care_id").getAsInt()));
        WeatherModule weather = server.module(WeatherModule.class);
        CityModule cities = server.module(CityModule.class);
        JsonArray list = new JsonArray();
        for (JsonObject care : mine) {
            JsonObject entry = care.deepCopy();
            double lat = care.get("care_lat").getAsDouble();
            double lng = care.get("care_lng").getAsDouble();
            JsonObject data = new JsonObject();
            data.add("result", weather.results(cities.nearest(lat, lng), lat, lng));
            entry.add("data", data);
            list.add(entry);
        }
        return list;
    }

    private String add(JsonObject body) {
        long userId = userOf(body);
        String name = WeatherServer.str(body, "care_name");
        if (name == null || name.trim().isEmpty()) {
            throw new WeatherServer.Failure("请填写关心的人");
        }
        if (WeatherServer.num(body, "care_lat") == 0 && WeatherServer.num(body, "care_lng") == 0) {
            throw new WeatherServer.Failure("请选择城市");
        }
        JsonObject care = body.deepCopy();
        int id = nextCareId.getAndIncrement();
        care.addProperty("care_id", id);
        care.addProperty("care_userid", userId);
        cares.put(id, care);
        return "添加成功";
    }

    private String update(JsonElement body) {
        if (body == null || !body.isJsonArray()) {
            throw new WeatherServer.Failure("参数错误");
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject change = e.getAsJsonObject();
            JsonObject care = cares.get((int) WeatherServer.num(change, "care_id"));
            if (care == null || care.get("care_userid").getAsLong() != userOf(change)) {
                throw new WeatherServer.Failure("关心不存在");
            }
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject change = e.getAsJsonObject();
            JsonObject care = cares.get((int) WeatherServer.num(change, "care_id"));
            for (Map.Entry<String, JsonElement> field : change.entrySet()) {
                if (!field.getKey().equals("care_id") && !field.getKey().equals("care_userid") && !field.getValue().isJsonNull()) {
                    care.add(field.getKey(), field.getValue());
                }
            }
        }
        return "修改成功";
    }

    private String delete(int careId, long userId) {
        JsonObject care = cares.get(careId);
        if (care == null || care.get("care_userid").getAsLong() != userId) {
            throw new WeatherServer.Failure("关心不存在");
        }
        cares.remove(careId);
        return "删除成功";
    }

    // ---- uploads ----

    /** Keeps the multipart part named "file" and answers its address on this server. */
    private String upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new WeatherServer.Failure("请上传图片");
        }
        byte[] body = WeatherServer.readAll(exchange.getRequestBody());
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int part = indexOf(body, delimiter, 0);
        while (part >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), part);
            int next = indexOf(body, delimiter, part + delimiter.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, part, headersEnd - part, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                byte[] file = new byte[next - 2 - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, file, 0, file.length);
                String name = "img" + (uploads.size() + 1) + ".png";
                uploads.put(name, file);
                return server.baseUrl() + "uploads/" + name;
            }
            part = next;
        }
        throw new WeatherServer.Failure("请上传图片");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void sendUpload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] file = uploads.get(path.substring(path.lastIndexOf('/') + 1));
        if (file == null) {
            WeatherServer.writeJson(exchange, 404, WeatherServer.fail("no such upload"));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    // ---- sharing ----

    private static JsonObject share() {
        return WeatherServer.data("share.json").getAsJsonObject();
    }

    private JsonArray shareTexts(JsonObject body) {
        userOf(body);
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("M月d日"));
        JsonArray list = new JsonArray();
        for (JsonElement e : share().getAsJsonArray("texts")) {
            list.add(e.getAsString().replace("{date}", date));
        }
        return list;
    }

    private JsonArray shareImages(JsonObject body) {
        userOf(body);
        JsonArray list = new JsonArray();
        for (JsonElement e : share().getAsJsonArray("images")) {
            list.add(server.baseUrl() + e.getAsString().substring(1));
        }
        return list;
    }

    private String saveShare(JsonObject body) {
        shares.add(body);
        return "保存成功";
    }
}
