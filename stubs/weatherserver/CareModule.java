// Stand-in for the app maker's HTTP API (see WeatherServer): care entries (weather for other
// people's places), image uploads and sharing (CareApi), and the concern screens' CaiYun weather
// and weather indices by coordinates (WeatherApi.getCaiYunWeather, CareApi.getIndices).
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Care entries are added, updated, listed (each with the weather at its place, in the app's form
 * and in the CaiYun form side by side) and deleted per user; uploaded images are kept and served
 * under uploads/; shares are stored. The CaiYun weather and the indices of a place are computed
 * from WeatherModule's weather of the city nearest the asked "lng,lat".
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
        server.route("api/Weather/caiyun", exchange -> caiYunAnswer(WeatherServer.query(exchange).get("location")));
        server.route("api/Care/indices", exchange -> indices(WeatherServer.query(exchange).get("location")));
    }

    /** The shares saved so far, in order. */
    public List<JsonObject> shares() {
        return shares;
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
            JsonObject result = weather.results(cities.nearest(lat, lng), lat, lng);
            for (Map.Entry<String, JsonElement> field : caiYun(lat, lng).entrySet()) {
                if (!result.has(field.getKey())) {
                    result.add(field.getKey(), field.getValue());
                }
            }
            JsonObject data = new JsonObject();
            data.add("result", result);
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

    // ---- CaiYun weather and indices of a place ("lng,lat") ----

    private static final String[] WIND_NAMES = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /** The middle of each Beaufort level, in km/h. */
    private static final double[] WIND_KMH = {0.5, 3, 9, 15, 24, 33, 44, 55, 68, 81, 95, 110, 125};
    /** Alert types in the order of their two-digit code (01 台风 ... 16 雷雨大风). */
    private static final List<String> ALERT_TYPES = Arrays.asList("台风", "暴雨", "暴雪", "寒潮", "大风", "沙尘暴",
            "高温", "干旱", "雷电", "冰雹", "霜冻", "大雾", "霾", "道路结冰", "森林火灾", "雷雨大风");
    private static final List<String> ALERT_LEVELS = Arrays.asList("蓝色", "黄色", "橙色", "红色");

    /** [lat, lng] of "lng,lat", or a failure. */
    private static double[] location(String location) {
        String[] parts = location == null ? new String[0] : location.split(",");
        try {
            return new double[]{Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim())};
        } catch (RuntimeException e) {
            throw new WeatherServer.Failure("location 应为 经度,纬度");
        }
    }

    private JsonObject caiYunAnswer(String location) {
        JsonObject answer = new JsonObject();
        try {
            double[] at = location(location);
            answer.addProperty("status", "ok");
            answer.add("result", caiYun(at[0], at[1]));
        } catch (WeatherServer.Failure e) {
            answer.addProperty("status", "failed");
            answer.addProperty("error", e.getMessage());
        }
        return answer;
    }

    /** The indices of a place in the QWeather form: code "200" and one entry per life index. */
    private JsonObject indices(String location) {
        JsonObject answer = new JsonObject();
        double[] at;
        try {
            at = location(location);
        } catch (WeatherServer.Failure e) {
            answer.addProperty("code", "400");
            return answer;
        }
        JsonObject realtime = realtime(weatherOf(at[0], at[1]));
        JsonArray daily = new JsonArray();
        JsonArray zhishus = realtime.getAsJsonArray("zhishus");
        for (int i = 0; i < zhishus.size(); i++) {
            JsonObject index = zhishus.get(i).getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("date", LocalDate.now().toString());
            // The type is the index's position in the realtime list plus one. QWeather instead
            // gives each kind of index a fixed type number, such as 3 for dressing and 9 for cold
            // risk, so the numbers this stub sends need not match QWeather's.
            bean.addProperty("type", String.valueOf(i + 1));
            bean.addProperty("name", WeatherServer.str(index, "name"));
            bean.addProperty("category", WeatherServer.str(index, "category"));
            bean.addProperty("text", WeatherServer.str(index, "desc"));
            daily.add(bean);
        }
        answer.addProperty("code", "200");
        answer.addProperty("updateTime", LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES) + "+08:00");
        answer.add("daily", daily);
        return answer;
    }

    private JsonObject weatherOf(double lat, double lng) {
        return server.module(WeatherModule.class).results(server.module(CityModule.class).nearest(lat, lng), lat, lng);
    }

    private static JsonObject realtime(JsonObject results) {
        return results.getAsJsonObject("weather").getAsJsonObject("weatherrealtime").getAsJsonObject("weatherdata");
    }

    private static String category(JsonObject realtime, String name) {
        for (JsonElement e : realtime.getAsJsonArray("zhishus")) {
            if (name.equals(WeatherServer.str(e.getAsJsonObject(), "name"))) {
                return WeatherServer.str(e.getAsJsonObject(), "category");
            }
        }
        return "";
    }

    /** CaiYun's sky code of a weather text; night turns the clear and partly cloudy skies. */
    private static String skycon(String wea, boolean night) {
        switch (wea) {
            case "晴":
                return night ? "CLEAR_NIGHT" : "CLEAR_DAY";
            case "多云":
                return night ? "PARTLY_CLOUDY_NIGHT" : "PARTLY_CLOUDY_DAY";
            case "阴":
                return "CLOUDY";
            case "小雨":
            case "阵雨":
                return "LIGHT_RAIN";
            case "中雨":
            case "雷阵雨":
                return "MODERATE_RAIN";
            case "大雨":
                return "HEAVY_RAIN";
            case "暴雨":
                return "STORM_RAIN";
            case "小雪":
            case "阵雪":
                return "LIGHT_SNOW";
            case "中雪":
                return "MODERATE_SNOW";
            case "大雪":
                return "HEAVY_SNOW";
            case "暴雪":
                return "STORM_SNOW";
            case "雾":
                return "FOG";
            case "霾":
                return "MODERATE_HAZE";
        }
        return "CLOUDY";
    }

    private static JsonObject wind(String win, String level) {
        JsonObject wind = new JsonObject();
        int beaufort = Integer.parseInt(level.replace("级", ""));
        wind.addProperty("speed", WIND_KMH[Math.min(beaufort, WIND_KMH.length - 1)]);
        wind.addProperty("direction", Math.max(0, Arrays.asList(WIND_NAMES).indexOf(win)) * 45);
        return wind;
    }

    private static JsonObject dated(String key, String date, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, date);
        if (value != null) {
            o.add("value", value);
        }
        return o;
    }

    /**
     * The CaiYun weather (result of weather.json) of the city nearest lat/lng: realtime, two hours
     * of rain by the minute, 24 hours, 15 days, today's life indices and the alerts.
     */
    JsonObject caiYun(double lat, double lng) {
        JsonObject results = weatherOf(lat, lng);
        JsonObject realtime = realtime(results);
        LocalDateTime hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        String sunrise = WeatherServer.str(realtime, "sunrise");
        String sunset = WeatherServer.str(realtime, "sunset");
        LocalTime now = LocalTime.now();
        boolean nightNow = now.isBefore(LocalTime.parse(sunrise)) || now.isAfter(LocalTime.parse(sunset));

        JsonObject caiYun = new JsonObject();
        caiYun.addProperty("primaryKey", WeatherServer.str(results, "primaryKey"));

        JsonObject current = new JsonObject();
        current.addProperty("temperature", realtime.get("tem").getAsDouble());
        current.addProperty("apparent_temperature", realtime.get("apparent_temperature").getAsDouble());
        current.addProperty("skycon", skycon(WeatherServer.str(realtime, "wea"), nightNow));
        caiYun.add("realtime", current);

        // jiangyu holds one value every 5 minutes; CaiYun gives one a minute
        JsonArray fiveMinutes = results.getAsJsonObject("jiangyu").getAsJsonArray("data");
        JsonArray minutes = new JsonArray();
        boolean rain = false;
        for (int i = 0; i < 120; i++) {
            double value = fiveMinutes.get(Math.min(i / 5, fiveMinutes.size() - 1)).getAsDouble();
            rain |= value > 0;
            minutes.add(value);
        }
        JsonObject minutely = new JsonObject();
        minutely.add("precipitation_2h", minutes);
        caiYun.add("minutely", minutely);
        caiYun.addProperty("forecast_keypoint", rain ? "未来两小时有降水，出门记得带伞" : "未来两小时不会下雨，放心出门吧");

        JsonArray hours = results.getAsJsonObject("weather").getAsJsonObject("weatherhour").getAsJsonArray("weatherdatas");
        JsonArray aqiHours = results.getAsJsonObject("aqi").getAsJsonObject("aqihour").getAsJsonArray("aqidatas");
        JsonArray temperature = new JsonArray();
        JsonArray skycon = new JsonArray();
        JsonArray wind = new JsonArray();
        JsonArray aqi = new JsonArray();
        for (int i = 0; i < hours.size(); i++) {
            JsonObject h = hours.get(i).getAsJsonObject();
            LocalDateTime at = hour.plusHours(i);
            String datetime = at + "+08:00";
            LocalTime time = at.toLocalTime();
            temperature.add(dated("datetime", datetime, h.get("tem")));
            skycon.add(dated("datetime", datetime, new JsonPrimitive(
                    skycon(WeatherServer.str(h, "wea"), time.isBefore(LocalTime.parse(sunrise)) || time.isAfter(LocalTime.parse(sunset))))));
            wind.add(wind(WeatherServer.str(h, "win"), WeatherServer.str(h, "win_speed")));
            JsonObject chn = new JsonObject();
            chn.addProperty("chn", aqiHours.get(i).getAsJsonObject().get("air").getAsDouble());
            aqi.add(dated("datetime", datetime, chn));
        }
        JsonObject hourly = new JsonObject();
        hourly.add("temperature", temperature);
        hourly.add("skycon", skycon);
        hourly.add("wind", wind);
        JsonObject hourlyAir = new JsonObject();
        hourlyAir.add("aqi", aqi);
        hourly.add("air_quality", hourlyAir);
        caiYun.add("hourly", hourly);

        JsonArray days = results.getAsJsonObject("weather").getAsJsonObject("weatherday").getAsJsonArray("weatherdatas");
        JsonArray astro = new JsonArray();
        JsonArray dayTemperature = new JsonArray();
        JsonArray daySkycon = new JsonArray();
        JsonArray dayWind = new JsonArray();
        JsonArray humidity = new JsonArray();
        JsonArray dayAqi = new JsonArray();
        for (int i = 0; i < 15; i++) {
            JsonObject d = days.get(i).getAsJsonObject();
            String date = WeatherServer.str(d, "date").replace('/', '-') + "T00:00+08:00";
            JsonObject sun = new JsonObject();
            sun.addProperty("date", date);
            sun.add("sunrise", dated("date", date, null));
            sun.getAsJsonObject("sunrise").addProperty("time", WeatherServer.str(d, "sunrise"));
            sun.add("sunset", dated("date", date, null));
            sun.getAsJsonObject("sunset").addProperty("time", WeatherServer.str(d, "sunset"));
            astro.add(sun);
            JsonObject t = new JsonObject();
            t.addProperty("date", date);
            t.addProperty("max", d.get("maxtem").getAsDouble());
            t.addProperty("min", d.get("mintem").getAsDouble());
            t.addProperty("avg", d.get("tem").getAsDouble());
            dayTemperature.add(t);
            daySkycon.add(dated("date", date, new JsonPrimitive(skycon(WeatherServer.str(d, "wea"), false))));
            JsonObject w = new JsonObject();
            w.addProperty("date", date);
            w.add("avg", wind(WeatherServer.str(d, "win"), WeatherServer.str(d, "win_speed")));
            dayWind.add(w);
            JsonObject wet = new JsonObject();
            wet.addProperty("date", date);
            wet.addProperty("avg", Integer.parseInt(WeatherServer.str(d, "humidity").replace("%", "")) / 100.0);
            humidity.add(wet);
            JsonObject air = new JsonObject();
            air.addProperty("date", date);
            JsonObject avg = new JsonObject();
            avg.addProperty("chn", Double.parseDouble(WeatherServer.str(d, "air")));
            air.add("avg", avg);
            dayAqi.add(air);
        }
        String today = dayTemperature.get(0).getAsJsonObject().get("date").getAsString();
        JsonObject lifeIndex = new JsonObject();
        JsonArray comfort = new JsonArray();
        JsonObject comfortToday = dated("date", today, null);
        comfortToday.addProperty("desc", category(realtime, "穿衣指数"));
        comfort.add(comfortToday);
        lifeIndex.add("comfort", comfort);
        JsonArray coldRisk = new JsonArray();
        JsonObject coldToday = dated("date", today, null);
        coldToday.addProperty("desc", category(realtime, "感冒指数"));
        coldRisk.add(coldToday);
        lifeIndex.add("coldRisk", coldRisk);
        JsonObject dailyAir = new JsonObject();
        dailyAir.add("aqi", dayAqi);
        JsonObject daily = new JsonObject();
        daily.addProperty("status", "ok");
        daily.add("astro", astro);
        daily.add("temperature", dayTemperature);
        daily.add("skycon", daySkycon);
        daily.add("wind", dayWind);
        daily.add("humidity", humidity);
        daily.add("life_index", lifeIndex);
        daily.add("air_quality", dailyAir);
        caiYun.add("daily", daily);

        // alert codes: two digits of the type, two of the level (01 blue ... 04 red)
        JsonArray content = new JsonArray();
        for (JsonElement e : results.getAsJsonArray("alarms")) {
            JsonObject alarm = e.getAsJsonObject();
            String type = WeatherServer.str(alarm, "alarm_type");
            String level = WeatherServer.str(alarm, "alarm_level");
            JsonObject bean = new JsonObject();
            bean.addProperty("status", "预警中");
            bean.addProperty("code", String.format("%02d%02d", ALERT_TYPES.indexOf(type) + 1, ALERT_LEVELS.indexOf(level) + 1));
            bean.addProperty("title", type + level + "预警");
            bean.addProperty("description", WeatherServer.str(alarm, "alarm_desc"));
            bean.addProperty("pubtimestamp", LocalDateTime.parse(WeatherServer.str(alarm, "alarm_date").replace(' ', 'T'))
                    .atZone(ZoneOffset.ofHours(8)).toEpochSecond());
            bean.addProperty("source", "国家预警信息发布中心");
            bean.addProperty("location", WeatherServer.str(realtime, "city"));
            content.add(bean);
        }
        JsonObject alert = new JsonObject();
        alert.addProperty("status", "ok");
        alert.add("content", content);
        caiYun.add("alert", alert);
        return caiYun;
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
