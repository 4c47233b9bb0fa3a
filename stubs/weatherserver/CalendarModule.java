// Stand-in for the app maker's HTTP API (see WeatherServer): almanac, festivals, vacations and
// popular dream searches (CalendarApi), and the dream search page.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Answers for the asked date from the Chinese calendar ({@link Almanac}) and calendar.json.
 */
public class CalendarModule implements Module {

    private static final String[] WEEK_DAYS = {"一", "二", "三", "四", "五", "六", "日"};
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00");
    /** end_time of a vacation, as the holiday page reads it. */
    private static final DateTimeFormatter END = DateTimeFormatter.ofPattern("yyyy年MM月dd日");

    /** A named span of days. */
    static class Span {
        final String name;
        final LocalDate start;
        final LocalDate end;

        Span(String name, LocalDate start, LocalDate end) {
            this.name = name;
            this.start = start;
            this.end = end;
        }
    }

    private WeatherServer server;

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        server.route("api/Calendar/huangli", exchange -> WeatherServer.ok(huangli(day(WeatherServer.query(exchange).get("dateTime")))));
        server.route("api/Calendar/festival", exchange -> WeatherServer.ok(festival(day(WeatherServer.query(exchange).get("dateTime")).getYear())));
        server.route("api/Calendar/vacations", exchange -> WeatherServer.ok(vacations(LocalDate.now())));
        server.route("api/ZGJM/searchinfo", exchange -> WeatherServer.ok(dreams()));
        server.handle("api/ZGJM", this::dreamPage);
    }

    private static JsonObject data() {
        return WeatherServer.data("calendar.json").getAsJsonObject();
    }

    /** "2026-3-7", "2026-03-07" or "2026-03-07T…"; none = today. */
    static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return LocalDate.now();
        }
        String[] parts = text.trim().split("[T ]")[0].split("[-/]");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new WeatherServer.Failure("日期格式错误: " + text);
        }
    }

    private static String week(LocalDate date) {
        return WEEK_DAYS[date.getDayOfWeek().getValue() - 1];
    }

    // ---- almanac ----

    JsonObject huangli(LocalDate date) {
        Almanac almanac = Almanac.around(date);
        Almanac.Lunar lunar = almanac.lunar(date);
        JsonObject officer = data().getAsJsonArray("officers").get(Almanac.officer(date)).getAsJsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("date", date.toString());
        result.addProperty("nongli_month", lunar.monthName());
        result.addProperty("nongli_day", lunar.dayName());
        result.addProperty("week", week(date));
        JsonArray suiCi = new JsonArray();
        suiCi.add(Almanac.dayGanzhi(date) + "日");
        suiCi.add(Almanac.monthGanzhi(date) + "月");
        suiCi.add(Almanac.yearGanzhi(lunar.year) + "年");
        result.add("sui_ci", suiCi);
        result.addProperty("sheng_xiao", Almanac.zodiac(lunar.year));
        result.addProperty("officer", WeatherServer.str(officer, "name"));
        String term = Almanac.terms(date.getYear()).get(date.toEpochDay());
        result.addProperty("jieqi", term == null ? "" : term);
        result.add("yi", values(officer.getAsJsonArray("yi")));
        result.add("ji", values(officer.getAsJsonArray("ji")));
        return result;
    }

    private static JsonArray values(JsonArray words) {
        JsonObject bean = new JsonObject();
        bean.add("values", words);
        JsonArray list = new JsonArray();
        list.add(bean);
        return list;
    }

    // ---- festivals and holidays ----

    /** Every holiday day of a year as FestivalResults ("休"). */
    private JsonArray festival(int year) {
        JsonArray list = new JsonArray();
        for (Span span : holidays(LocalDate.of(year, 1, 1), LocalDate.of(year, 12, 31))) {
            for (LocalDate d = span.start; !d.isAfter(span.end); d = d.plusDays(1)) {
                if (d.getYear() == year) {
                    JsonObject day = new JsonObject();
                    day.addProperty("date", d.format(ISO));
                    day.addProperty("workt_ype", "休");
                    day.addProperty("name", span.name);
                    list.add(day);
                }
            }
        }
        return list;
    }

    /** Public holidays starting from..to, overlapping or touching ones joined. */
    List<Span> holidays(LocalDate from, LocalDate to) {
        Almanac almanac = new Almanac(from.getYear() - 1, to.getYear() + 1);
        List<Span> spans = new ArrayList<>();
        for (int year = from.getYear(); year <= to.getYear(); year++) {
            for (JsonElement e : data().getAsJsonArray("holidays")) {
                JsonObject rule = e.getAsJsonObject();
                LocalDate anchor;
                if (rule.has("solar")) {
                    anchor = LocalDate.parse(year + "-" + WeatherServer.str(rule, "solar"));
                } else if (rule.has("lunar")) {
                    int month = rule.getAsJsonArray("lunar").get(0).getAsInt();
                    // the last lunar months fall in the next solar year
                    anchor = almanac.solar(month >= 11 ? year - 1 : year, month, rule.getAsJsonArray("lunar").get(1).getAsInt());
                } else {
                    anchor = LocalDate.ofEpochDay(Almanac.term(year, Arrays.asList(Almanac.TERMS).indexOf(WeatherServer.str(rule, "term"))));
                }
                int days = rule.get("days").getAsInt();
                LocalDate start = anchor;
                LocalDate end = anchor.plusDays(days - 1);
                if (days == 1) {
                    // a weekend next to a one-day holiday is taken in: Fri-Sun or Sat-Mon
                    switch (anchor.getDayOfWeek()) {
                        case FRIDAY:
                        case SATURDAY:
                            end = anchor.plusDays(2);
                            break;
                        case SUNDAY:
                            start = anchor.minusDays(1);
                            end = anchor.plusDays(1);
                            break;
                        case MONDAY:
                            start = anchor.minusDays(2);
                            break;
                        default:
                    }
                }
                spans.add(new Span(WeatherServer.str(rule, "name"), start, end));
            }
        }
        spans.sort(Comparator.comparing(s -> s.start));
        List<Span> joined = new ArrayList<>();
        for (Span span : spans) {
            Span last = joined.isEmpty() ? null : joined.get(joined.size() - 1);
            if (last != null && !span.start.isAfter(last.end.plusDays(1))) {
                joined.set(joined.size() - 1, new Span(last.name + "、" + span.name, last.start,
                        span.end.isAfter(last.end) ? span.end : last.end));
            } else {
                joined.add(span);
            }
        }
        List<Span> inRange = new ArrayList<>();
        for (Span span : joined) {
            if (!span.end.isBefore(from) && !span.start.isAfter(to)) {
                inRange.add(span);
            }
        }
        return inRange;
    }

    // ---- vacations ----

    /** The coming year's solar terms, public holidays and festivals (CalendarVacationResults). */
    private JsonObject vacations(LocalDate today) {
        LocalDate to = today.plusYears(1);
        Almanac almanac = new Almanac(today.getYear() - 1, to.getYear() + 1);

        List<Span> terms = new ArrayList<>();
        for (int year = today.getYear(); year <= to.getYear(); year++) {
            for (Map.Entry<Long, String> t : Almanac.terms(year).entrySet()) {
                LocalDate d = LocalDate.ofEpochDay(t.getKey());
                terms.add(new Span(t.getValue(), d, d));
            }
        }
        List<Span> solar = new ArrayList<>();
        List<Span> lunar = new ArrayList<>();
        for (int year = today.getYear(); year <= to.getYear(); year++) {
            for (JsonElement e : data().getAsJsonArray("solar_festivals")) {
                LocalDate d = LocalDate.parse(year + "-" + e.getAsJsonArray().get(0).getAsString());
                solar.add(new Span(e.getAsJsonArray().get(1).getAsString(), d, d));
            }
            for (JsonElement e : data().getAsJsonArray("lunar_festivals")) {
                JsonArray f = e.getAsJsonArray();
                LocalDate d = almanac.solar(year, f.get(0).getAsInt(), f.get(1).getAsInt());
                lunar.add(new Span(f.get(2).getAsString(), d, d));
            }
        }
        List<Span> all = new ArrayList<>(solar);
        all.addAll(lunar);

        JsonObject results = new JsonObject();
        results.add("jieqis", beans(terms, today, to, almanac));
        results.add("jiejiaris", beans(holidays(today, to), today, to, almanac));
        results.add("jieris", beans(solar, today, to, almanac));
        results.add("nonglijieris", beans(lunar, today, to, almanac));
        results.add("jierilist", beans(all, today, to, almanac));
        return results;
    }

    private static JsonArray beans(List<Span> spans, LocalDate today, LocalDate to, Almanac almanac) {
        List<Span> coming = new ArrayList<>();
        for (Span span : spans) {
            if (!span.start.isBefore(today) && !span.start.isAfter(to)) {
                coming.add(span);
            }
        }
        coming.sort(Comparator.comparing(s -> s.start));
        JsonArray list = new JsonArray();
        for (Span span : coming) {
            Almanac.Lunar lunar = almanac.lunar(span.start);
            JsonObject bean = new JsonObject();
            bean.addProperty("name", span.name);
            bean.addProperty("start_time", span.start.format(ISO));
            bean.addProperty("end_time", span.end.format(END));
            bean.addProperty("time_count", "共" + (span.end.toEpochDay() - span.start.toEpochDay() + 1) + "天");
            bean.addProperty("week", "星期" + week(span.start));
            bean.addProperty("time_distance", (span.start.toEpochDay() - today.toEpochDay()) + "天");
            bean.addProperty("lunar_calendar", lunar.monthName() + lunar.dayName());
            bean.addProperty("is_checked", list.size() == 0);
            list.add(bean);
        }
        return list;
    }

    // ---- dreams ----

    /** The dream search (keywored) or, without a word, the dream page: the plain page (h5/page) of that title. */
    private void dreamPage(HttpExchange exchange) throws IOException {
        String word = WeatherServer.query(exchange).get("keywored");
        exchange.getResponseHeaders().set("Location", server.baseUrl() + "h5/page?title="
                + URLEncoder.encode(word == null || word.isEmpty() ? "周公解梦" : word, "UTF-8"));
        exchange.sendResponseHeaders(302, -1);
    }

    private JsonArray dreams() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("dreams")) {
            JsonObject dream = new JsonObject();
            dream.addProperty("name", e.getAsString());
            try {
                dream.addProperty("url", server.baseUrl() + "h5/page?title=" + java.net.URLEncoder.encode(e.getAsString(), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException x) {
                throw new IllegalStateException(x);
            }
            list.add(dream);
        }
        return list;
    }
}
