// Stand-in for the app maker's HTTP API (see WeatherServer): weather, air quality, ranks and
// weather reports (WeatherApi).
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Weather for the city nearest the posted coordinates, built from weather.json (climate profiles
 * and a 40-day run of weather) and lifeindex.json (life indices, alarm rules), dated from today.
 * Weather reports the app sends are stored; a report of the last hour sets the city's current sky.
 */
public class WeatherModule implements Module {

    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** One day of a city's weather. */
    static class Day {
        LocalDate date;
        String wea;
        int max;
        int min;
        String win;
        int level;
        int aqi;
        double rain;
        int humidity;
        String sunrise;
        String sunset;
    }

    private final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    private CityModule cities;
    private WeatherServer server;

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        cities = server.module(CityModule.class);
        server.route("api/Weather/info_v2", exchange -> WeatherServer.ok(entity(WeatherServer.json(exchange))));
        server.route("api/Weather/xiaobujian_info", exchange -> WeatherServer.ok(entity(WeatherServer.json(exchange))));
        server.route("api/Weather/rank", exchange -> WeatherServer.ok(aqiRank(WeatherServer.query(exchange))));
        server.route("api/Weather/temperature_rank", exchange -> WeatherServer.ok(temperatureRank()));
        server.route("api/Weather/feedback_list", exchange -> WeatherServer.ok(feedbackTypes()));
        server.route("api/Weather/feedback", exchange -> WeatherServer.ok(report(WeatherServer.json(exchange))));
    }

    private static JsonObject data() {
        return WeatherServer.data("weather.json").getAsJsonObject();
    }

    /** The answer of info_v2: {result: weather of the city nearest lat/lng}. */
    private JsonObject entity(JsonObject body) {
        if (!body.has("lat") || !body.has("lng")) {
            throw new WeatherServer.Failure("缺少经纬度");
        }
        double lat = body.get("lat").getAsDouble();
        double lng = body.get("lng").getAsDouble();
        JsonObject entity = new JsonObject();
        entity.add("result", results(cities.nearest(lat, lng), lat, lng));
        return entity;
    }

    // ---- the days of a city ----

    List<Day> days(CityModule.Place place, LocalDate first, int count) {
        JsonObject data = data();
        JsonObject profile = data.getAsJsonObject("profiles").getAsJsonObject(WeatherServer.str(place.city, "profile"));
        int offset = place.city.get("offset").getAsInt();
        JsonArray run = data.getAsJsonArray("days");
        JsonObject rainMm = data.getAsJsonObject("rain_mm");
        List<Day> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LocalDate date = first.plusDays(i);
            int month = date.getMonthValue() - 1;
            JsonArray entry = run.get((int) Math.floorMod(date.toEpochDay() + place.index * 7L, (long) run.size())).getAsJsonArray();
            Day day = new Day();
            day.date = date;
            day.max = profile.getAsJsonArray("high").get(month).getAsInt() + offset + entry.get(1).getAsInt();
            day.min = Math.min(day.max - 2, profile.getAsJsonArray("low").get(month).getAsInt() + offset + entry.get(2).getAsInt());
            day.wea = day.max <= 2 ? toSnow(entry.get(0).getAsString()) : entry.get(0).getAsString();
            day.win = entry.get(3).getAsString();
            day.level = entry.get(4).getAsInt();
            day.aqi = profile.getAsJsonArray("aqi").get(month).getAsInt() * entry.get(5).getAsInt() / 100;
            day.rain = rainMm.has(day.wea) ? rainMm.get(day.wea).getAsDouble() : 0;
            day.humidity = Math.min(98, profile.getAsJsonArray("humidity").get(month).getAsInt() + (day.rain > 0 ? 15 : 0));
            day.sunrise = profile.getAsJsonArray("sunrise").get(month).getAsString();
            day.sunset = profile.getAsJsonArray("sunset").get(month).getAsString();
            days.add(day);
        }
        return days;
    }

    private static String toSnow(String wea) {
        switch (wea) {
            case "小雨":
                return "小雪";
            case "中雨":
                return "中雪";
            case "大雨":
                return "大雪";
            case "阵雨":
            case "雷阵雨":
                return "阵雪";
        }
        return wea;
    }

    /** Today's weather of a place (used by the ranks and the care list). */
    Day today(CityModule.Place place) {
        return days(place, LocalDate.now(), 1).get(0);
    }

    // ---- WeatherResults ----

    /** The weather of a place as the app stores it (WeatherResults). */
    JsonObject results(CityModule.Place place, double lat, double lng) {
        LocalDateTime now = LocalDateTime.now();
        List<Day> all = days(place, now.toLocalDate().minusDays(1), 42);
        Day yesterday = all.get(0);
        List<Day> days = all.subList(1, 41);
        Day today = days.get(0);
        JsonArray shape = data().getAsJsonArray("hourly_shape");

        String sky = reportedSky(place, now);
        int tem = hourTemp(today, shape, now.getHour());

        JsonObject realtime = dayBean(today, place);
        realtime.addProperty("tem", tem);
        if (sky != null) {
            realtime.addProperty("wea", sky);
        }
        realtime.addProperty("apparent_temperature", tem - (today.level >= 4 ? 2 : 0) + (today.humidity >= 80 && tem >= 26 ? 2 : 0));
        realtime.addProperty("pressure", (1013 - (today.rain > 0 ? 6 : 0) + Math.max(0, 10 - today.max) / 2) + "hPa");
        realtime.addProperty("distance", Math.round(distanceKm(lat, lng, place.lat(), place.lng())));
        realtime.addProperty("bobao_text", "今天" + today.wea + "，气温" + today.min + "到" + today.max + "度，"
                + today.win + today.level + "级，空气质量" + level(today.aqi) + "。");
        realtime.add("zhishus", indices(today, days.get(1)));

        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            LocalDateTime at = now.plusHours(i);
            Day day = at.toLocalDate().equals(today.date) ? today : days.get(1);
            JsonObject hour = new JsonObject();
            hour.addProperty("date", String.format("%02d:00", at.getHour()));
            hour.addProperty("wea", i == 0 && sky != null ? sky : day.wea);
            hour.addProperty("tem", hourTemp(day, shape, at.getHour()));
            hour.addProperty("win", day.win);
            hour.addProperty("win_speed", day.level + "级");
            hours.add(hour);
        }

        JsonArray dayBeans = new JsonArray();
        for (Day day : days) {
            dayBeans.add(dayBean(day, place));
        }

        JsonObject weather = new JsonObject();
        weather.add("weatherrealtime", wrap("weatherdata", realtime));
        weather.add("weatherhour", wrap("weatherdatas", hours));
        weather.add("weatherday", wrap("weatherdatas", dayBeans));

        JsonObject results = new JsonObject();
        results.addProperty("primaryKey", place.id());
        results.add("weather", weather);
        results.add("aqi", aqi(today, days, now, shape));
        results.add("alarms", alarms(place, yesterday, today, now));
        results.add("jiangyu", wrap("data", rainSeries(today, sky)));
        JsonObject tts = new JsonObject();
        tts.addProperty("text", WeatherServer.str(realtime, "bobao_text"));
        results.add("ali_yun_tts", tts);
        return results;
    }

    private JsonObject dayBean(Day day, CityModule.Place place) {
        JsonObject bean = new JsonObject();
        bean.addProperty("city", place.name());
        bean.addProperty("date", day.date.format(DAY));
        bean.addProperty("week", WEEK[day.date.getDayOfWeek().getValue() - 1]);
        bean.addProperty("wea", day.wea);
        bean.addProperty("wea_day", day.wea);
        bean.addProperty("wea_night", day.rain > 0 || day.wea.contains("雾") ? day.wea : day.wea.equals("晴") ? "晴" : "多云");
        bean.addProperty("tem", (day.max + day.min) / 2);
        bean.addProperty("maxtem", day.max);
        bean.addProperty("mintem", day.min);
        bean.addProperty("win", day.win);
        bean.addProperty("win_speed", day.level + "级");
        bean.addProperty("humidity", day.humidity + "%");
        bean.addProperty("pressure", (1013 - (day.rain > 0 ? 6 : 0)) + "hPa");
        bean.addProperty("visibility", (day.wea.contains("雾") ? 1 : day.aqi > 150 ? 5 : day.rain > 0 ? 8 : 20) + "km");
        bean.addProperty("air", String.valueOf(day.aqi));
        bean.addProperty("air_level", level(day.aqi));
        bean.addProperty("sunrise", day.sunrise);
        bean.addProperty("sunset", day.sunset);
        bean.addProperty("daydesc", day.wea + "，" + day.min + "~" + day.max + "°C，" + day.win + day.level + "级");
        return bean;
    }

    private static int hourTemp(Day day, JsonArray shape, int hour) {
        return (int) Math.round(day.min + (day.max - day.min) * shape.get(hour).getAsDouble());
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- air quality ----

    private static JsonArray aqiLevel(int aqi) {
        for (JsonElement e : data().getAsJsonArray("aqi_levels")) {
            if (aqi <= e.getAsJsonArray().get(0).getAsInt()) {
                return e.getAsJsonArray();
            }
        }
        throw new IllegalStateException("aqi_levels must end with a top level");
    }

    static String level(int aqi) {
        return aqiLevel(aqi).get(1).getAsString();
    }

    private JsonObject aqi(Day today, List<Day> days, LocalDateTime now, JsonArray shape) {
        int air = today.aqi;
        JsonObject current = new JsonObject();
        current.addProperty("air", air);
        current.addProperty("air_level", level(air));
        current.addProperty("air_tips", aqiLevel(air).get(2).getAsString());
        current.addProperty("pm25", String.valueOf(Math.round(air * 0.68)));
        current.addProperty("pm10", String.valueOf(Math.round(air * 1.1)));
        current.addProperty("so2", String.valueOf(5 + air / 20));
        current.addProperty("no2", String.valueOf(15 + air / 6));
        // whole mg/m³: the app reads every pollutant as an integer
        current.addProperty("co", String.valueOf(Math.round(0.4 + air / 250.0)));
        current.addProperty("o3", String.valueOf(Math.max(10, 40 + today.max * 2)));

        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            LocalDateTime at = now.plusHours(i);
            Day day = at.toLocalDate().equals(today.date) ? today : days.get(1);
            // air is a little worse at night, when the air is still
            int value = (int) Math.round(day.aqi * (1.15 - 0.3 * shape.get(at.getHour()).getAsDouble()));
            hours.add(aqiPoint(String.format("%02d:00", at.getHour()), value));
        }
        JsonArray daily = new JsonArray();
        for (Day day : days.subList(0, 15)) {
            daily.add(aqiPoint(day.date.format(DateTimeFormatter.ofPattern("MM/dd")), day.aqi));
        }
        JsonObject aqi = new JsonObject();
        aqi.add("aqirealtime", wrap("aqidata", current));
        aqi.add("aqihour", wrap("aqidatas", hours));
        aqi.add("aqiday", wrap("aqidatas", daily));
        return aqi;
    }

    private static JsonObject aqiPoint(String date, int air) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date);
        o.addProperty("air", air);
        o.addProperty("air_level", level(air));
        return o;
    }

    // ---- life indices and alarms ----

    private static JsonObject rules() {
        return WeatherServer.data("lifeindex.json").getAsJsonObject();
    }

    private static double measure(String name, Day today, Day other) {
        switch (name) {
            case "max":
                return today.max;
            case "spread":
                return today.max - today.min + (today.min <= 0 ? 10 : 0);
            case "sun":
                return "晴".equals(today.wea) ? 3 : "多云".equals(today.wea) ? 2 : 1;
            case "wet":
                return today.rain > 0 || other.rain > 0 ? 1 : 0;
            case "air":
                return today.aqi;
            case "rain":
                return today.rain;
            case "wind":
                return today.level;
            case "drop":
                return other.max - today.max;
            case "frost":
                return -today.min;
            case "fog":
                return today.wea.contains("雾") ? 1 : 0;
        }
        throw new IllegalArgumentException("unknown measure " + name);
    }

    private JsonArray indices(Day today, Day tomorrow) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rules().getAsJsonArray("indices")) {
            JsonObject index = e.getAsJsonObject();
            double value = measure(WeatherServer.str(index, "measure"), today, tomorrow);
            for (JsonElement l : index.getAsJsonArray("levels")) {
                JsonArray level = l.getAsJsonArray();
                if (value >= level.get(0).getAsDouble()) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("name", WeatherServer.str(index, "name"));
                    bean.addProperty("category", level.get(1).getAsString());
                    bean.addProperty("desc", level.get(2).getAsString());
                    bean.addProperty("bgimg", server.baseUrl() + "files/index-bg.png");
                    list.add(bean);
                    break;
                }
            }
        }
        return list;
    }

    private JsonArray alarms(CityModule.Place place, Day yesterday, Day today, LocalDateTime now) {
        JsonArray list = new JsonArray();
        for (JsonElement e : rules().getAsJsonArray("alarms")) {
            JsonObject rule = e.getAsJsonObject();
            if (measure(WeatherServer.str(rule, "measure"), today, yesterday) >= rule.get("min").getAsDouble()) {
                JsonObject alarm = new JsonObject();
                alarm.addProperty("alarm_type", WeatherServer.str(rule, "type"));
                alarm.addProperty("alarm_level", WeatherServer.str(rule, "level"));
                alarm.addProperty("alarm_date", today.date.atTime(6, 0).format(STAMP));
                alarm.addProperty("alarm_desc", WeatherServer.str(rule, "desc").replace("{city}", place.name()));
                list.add(alarm);
            }
        }
        return list;
    }

    /** Rain of the next two hours, one value (mm/h) every 5 minutes. */
    private static JsonArray rainSeries(Day today, String sky) {
        boolean raining = today.rain > 0 || (sky != null && sky.contains("雨"));
        double rate = today.rain > 0 ? today.rain / 12 : 1;
        JsonArray series = new JsonArray();
        for (int i = 0; i < 24; i++) {
            series.add(raining ? Math.round(rate * Math.sin(Math.PI * (i + 1) / 25) * 100) / 100.0 : 0.0);
        }
        return series;
    }

    // ---- ranks ----

    private JsonObject aqiRank(Map<String, String> query) {
        List<CityModule.Place> places = new ArrayList<>(cities.places());
        List<Day> todays = new ArrayList<>();
        for (CityModule.Place place : places) {
            todays.add(today(place));
        }
        List<Integer> order = order(places.size(), Comparator.comparingInt(i -> todays.get(i).aqi));
        String city = query.get("city");
        JsonArray rank = new JsonArray();
        for (int i : order) {
            CityModule.Place place = places.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("province", place.provinceName());
            row.addProperty("city", place.name());
            row.addProperty("data", String.valueOf(todays.get(i).aqi));
            row.addProperty("desc", level(todays.get(i).aqi));
            row.addProperty("is_checked", city != null && !city.isEmpty() && (city.contains(place.name()) || place.name().contains(city)));
            rank.add(row);
        }
        JsonObject results = new JsonObject();
        results.add("air_rank", rank);
        return results;
    }

    private JsonObject temperatureRank() {
        List<CityModule.Place> places = cities.places();
        List<Day> todays = new ArrayList<>();
        for (CityModule.Place place : places) {
            todays.add(today(place));
        }
        JsonObject results = new JsonObject();
        JsonArray hottest = new JsonArray();
        for (int i : order(places.size(), Comparator.comparingInt(i -> -todays.get(i).max))) {
            hottest.add(tempRow(places.get(i), todays.get(i).max + "~" + todays.get(i).min));
        }
        JsonArray coldest = new JsonArray();
        for (int i : order(places.size(), Comparator.comparingInt(i -> todays.get(i).min))) {
            coldest.add(tempRow(places.get(i), todays.get(i).min + "~" + todays.get(i).max));
        }
        results.add("temperature_rank", hottest);
        results.add("temperature_rank_rev", coldest);
        return results;
    }

    private static JsonObject tempRow(CityModule.Place place, String data) {
        JsonObject row = new JsonObject();
        row.addProperty("province", place.provinceName());
        row.addProperty("city", place.name());
        row.addProperty("data", data);
        return row;
    }

    private static List<Integer> order(int size, Comparator<Integer> comparator) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            order.add(i);
        }
        order.sort(comparator);
        return order;
    }

    // ---- weather reports ----

    private static JsonArray feedbackTypes() {
        return data().getAsJsonArray("feedback_types");
    }

    private static String typeName(JsonArray types, int type) {
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("type").getAsInt() == type) {
                return WeatherServer.str(t, "name");
            }
            String child = typeName(t.getAsJsonArray("data"), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private String report(JsonObject body) {
        String name = typeName(feedbackTypes(), (int) WeatherServer.num(body, "type"));
        if (name == null) {
            throw new WeatherServer.Failure("请选择天气类型");
        }
        if (!body.has("lat") || !body.has("lng")) {
            throw new WeatherServer.Failure("缺少经纬度");
        }
        JsonObject report = body.deepCopy();
        report.addProperty("name", name);
        report.addProperty("city_id", cities.nearest(body.get("lat").getAsDouble(), body.get("lng").getAsDouble()).id());
        report.addProperty("time", LocalDateTime.now().format(STAMP));
        reports.add(report);
        return "反馈成功";
    }

    /** The sky someone reported for the place in the last hour, or null. */
    private String reportedSky(CityModule.Place place, LocalDateTime now) {
        String sky = null;
        for (JsonObject report : reports) {
            if (place.id().equals(WeatherServer.str(report, "city_id"))
                    && !LocalDateTime.parse(WeatherServer.str(report, "time"), STAMP).isBefore(now.minusHours(1))) {
                sky = WeatherServer.str(report, "name");
            }
        }
        return sky;
    }
}
