// Stand-in for the app maker's HTTP API (see WeatherServer): the task centre (xylibrary's
// LoginRequest): sign-ins, daily red packets, tasks and treasure boxes, gold and withdrawal coupons.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps each user's (body field user_id) sign-ins, red packets, finished tasks, gold and coupons.
 * Tasks, rewards and thresholds come from task/task.json. Envelope: code (200 or 400), msg and
 * message (the same text), data; a refused action answers code 400 with no data.
 */
public class TaskModule implements Module {

    private static final int CYCLE = 7;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Integer> pageReports = new ConcurrentHashMap<>();
    private WeatherServer server;

    /** One sign-in (or red packet) of a user. */
    private static class Sign {
        String id;
        LocalDate date;
        int gold;
        boolean doubled;
    }

    private static class Account {
        int gold;
        final List<Sign> cycle = new ArrayList<>();
        final List<LocalDate> fuli = new ArrayList<>();
        LocalDate day = LocalDate.now();
        final Map<Integer, Integer> doneToday = new HashMap<>();
        final Set<Integer> doubledToday = new HashSet<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();

        /** Daily counters start again on a new day. */
        void today() {
            if (!LocalDate.now().equals(day)) {
                day = LocalDate.now();
                doneToday.clear();
                doubledToday.clear();
            }
        }
    }

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        route("sign_list", (a, b) -> ok(signList(a)));
        route("sign_in", (a, b) -> signIn(a));
        route("sign_double", (a, b) -> signDouble(a, WeatherServer.str(b, "id")));
        route("fuli_list", (a, b) -> ok(fuliList(a)));
        route("fuli_receive", (a, b) -> fuliReceive(a));
        route("page_types", (a, b) -> ok(conf().get("page_types")));
        route("task_list", (a, b) -> ok(b.has("id") ? tasks(a, "id", (int) WeatherServer.num(b, "id"))
                : tasks(a, "type", (int) WeatherServer.num(b, "type"))));
        route("box_list", (a, b) -> ok(tasks(a, "multitasking_type", (int) WeatherServer.num(b, "multitasking_type"))));
        route("game_list", (a, b) -> ok(gameList(a, (int) WeatherServer.num(b, "multitasking_type"))));
        route("read_box_number", (a, b) -> ok(conf().get("read_box")));
        route("game_box_number", (a, b) -> ok(conf().get("game_box")));
        route("finish_task", (a, b) -> finishTask(a, (int) WeatherServer.num(b, "task_id")));
        route("task_double", (a, b) -> taskDouble(a, (int) WeatherServer.num(b, "task_id")));
        route("withdrawal_list", (a, b) -> ok(coupons(a, WeatherServer.str(b, "source"))));
        route("withdraw", (a, b) -> withdraw(a, WeatherServer.str(b, "id")));
        route("gold_records", (a, b) -> ok(records(a)));
        route("xw_tasks", (a, b) -> conf().getAsJsonObject("xw_tasks").deepCopy());
        server.route("api/task/user_gold", exchange -> userGold(WeatherServer.str(WeatherServer.json(exchange), "user_id")));
        server.route("api/task/dot", exchange -> report(WeatherServer.json(exchange)));
        server.route("api/task/page_time", exchange -> report(WeatherServer.json(exchange)));
    }

    private interface Action {
        JsonObject answer(Account account, JsonObject body);
    }

    /** An action of a logged-in user; without a user_id it is refused. */
    private void route(String name, Action action) {
        server.route("api/task/" + name, exchange -> {
            JsonObject body = WeatherServer.json(exchange);
            String userId = WeatherServer.str(body, "user_id");
            if (userId == null || userId.isEmpty()) {
                return fail("请先登录");
            }
            Account account = accounts.computeIfAbsent(userId, id -> newAccount());
            synchronized (account) {
                account.today();
                return action.answer(account, body);
            }
        });
    }

    private static JsonObject conf() {
        return WeatherServer.data("task/task.json").getAsJsonObject();
    }

    private static JsonObject ok(Object data) {
        JsonObject o = WeatherServer.ok(data);
        o.addProperty("msg", "ok");
        return o;
    }

    private static JsonObject ok(Object data, String message) {
        JsonObject o = ok(data);
        o.addProperty("msg", message);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = WeatherServer.fail(message);
        o.addProperty("msg", message);
        return o;
    }

    private Account newAccount() {
        Account account = new Account();
        for (JsonElement e : conf().getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            account.coupons.add(coupon(c.get("number").getAsDouble(), c.get("days").getAsInt(), c.get("source").getAsString()));
        }
        return account;
    }

    private JsonObject coupon(double number, int days, String source) {
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + nextId.getAndIncrement());
        c.addProperty("number", number);
        c.addProperty("endtime", LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
        c.addProperty("source", source);
        c.addProperty("used", false);
        return c;
    }

    private void addGold(Account account, String title, int gold) {
        account.gold += gold;
        JsonObject r = new JsonObject();
        r.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
        r.addProperty("title", title);
        r.addProperty("gold", gold);
        account.records.add(r);
    }

    // ---- sign-in: a cycle of 7 consecutive days; a missed day or a full cycle starts a new one ----

    private static int signGold(int day) {
        return conf().getAsJsonArray("sign_gold").get(day - 1).getAsInt();
    }

    /** The sign-ins of the cycle in course (empty when the next sign-in starts a new one). */
    private static List<Sign> cycle(Account account) {
        if (account.cycle.isEmpty()) {
            return account.cycle;
        }
        LocalDate last = account.cycle.get(account.cycle.size() - 1).date;
        LocalDate today = LocalDate.now();
        boolean goesOn = last.equals(today) || (last.equals(today.minusDays(1)) && account.cycle.size() < CYCLE);
        return goesOn ? account.cycle : Collections.emptyList();
    }

    private static boolean signedToday(Account account) {
        List<Sign> cycle = cycle(account);
        return !cycle.isEmpty() && cycle.get(cycle.size() - 1).date.equals(LocalDate.now());
    }

    private static JsonObject signList(Account account) {
        List<Sign> cycle = cycle(account);
        JsonArray signs = new JsonArray();
        for (int day = 1; day <= CYCLE; day++) {
            JsonObject s = new JsonObject();
            s.addProperty("day", day);
            if (day <= cycle.size()) {
                Sign sign = cycle.get(day - 1);
                boolean today = sign.date.equals(LocalDate.now());
                s.addProperty("gold", sign.gold);
                s.addProperty("id", sign.id);
                s.addProperty("is_sign", true);
                s.addProperty("is_double", sign.doubled);
                s.addProperty("is_double_click", today && !sign.doubled);
                s.addProperty("sign_status", today ? (sign.doubled ? 2 : 1) : (sign.doubled ? 4 : 3));
            } else {
                s.addProperty("gold", signGold(day));
                s.addProperty("id", "");
                s.addProperty("is_sign", false);
                s.addProperty("is_double", false);
                s.addProperty("is_double_click", false);
                s.addProperty("sign_status", 0);
            }
            signs.add(s);
        }
        JsonObject data = new JsonObject();
        data.add("signs", signs);
        data.addProperty("to_day_is_sign", signedToday(account));
        data.addProperty("sum_gold", account.gold);
        return data;
    }

    private JsonObject signIn(Account account) {
        if (signedToday(account)) {
            return fail("今日已签到");
        }
        List<Sign> cycle = cycle(account);
        if (cycle.isEmpty()) {
            account.cycle.clear();
        }
        Sign sign = new Sign();
        sign.id = "s" + nextId.getAndIncrement();
        sign.date = LocalDate.now();
        sign.gold = signGold(account.cycle.size() + 1);
        account.cycle.add(sign);
        addGold(account, "签到第" + account.cycle.size() + "天", sign.gold);
        if (account.cycle.size() == CYCLE) {
            account.coupons.add(coupon(conf().get("sign_coupon").getAsDouble(), 7, "sign"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", sign.id);
        data.addProperty("gold", sign.gold);
        return ok(data, "签到成功");
    }

    private JsonObject signDouble(Account account, String id) {
        for (Sign sign : account.cycle) {
            if (sign.id.equals(id)) {
                if (!sign.date.equals(LocalDate.now())) {
                    return fail("只能翻倍今天的签到");
                }
                if (sign.doubled) {
                    return fail("已翻倍");
                }
                sign.doubled = true;
                addGold(account, "签到翻倍", sign.gold);
                JsonObject data = new JsonObject();
                data.addProperty("gold", sign.gold);
                return ok(data, "翻倍成功");
            }
        }
        return fail("签到记录不存在");
    }

    // ---- daily red packets: one a day of the week, Monday is day 1 ----

    private static JsonObject fuliList(Account account) {
        LocalDate today = LocalDate.now();
        int index = today.getDayOfWeek().getValue();
        JsonArray days = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            LocalDate date = today.with(DayOfWeek.of(day));
            boolean claimed = account.fuli.contains(date);
            JsonObject d = new JsonObject();
            d.addProperty("day", day);
            d.addProperty("gold", conf().getAsJsonArray("fuli_gold").get(day - 1).getAsInt());
            d.addProperty("status", day > index ? 2 : claimed ? 1 : day == index ? 0 : -1);
            days.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("data", days);
        return data;
    }

    private JsonObject fuliReceive(Account account) {
        LocalDate today = LocalDate.now();
        if (account.fuli.contains(today)) {
            return fail("今日已领取");
        }
        int index = today.getDayOfWeek().getValue();
        int gold = conf().getAsJsonArray("fuli_gold").get(index - 1).getAsInt();
        account.fuli.add(today);
        addGold(account, "每日红包", gold);
        JsonObject data = new JsonObject();
        data.addProperty("id", "f" + nextId.getAndIncrement());
        data.addProperty("gold", gold);
        data.addProperty("dayindex", index);
        return ok(data, "领取成功");
    }

    // ---- tasks; a treasure box opens when the other tasks of its page were done often enough ----

    private static JsonObject task(int id) {
        for (JsonElement e : conf().getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isBox(JsonObject task) {
        return task.has("box");
    }

    /** The box's state for the user: 0 locked, 1 claimed, 2 ready. */
    private static int boxStatus(Account account, JsonObject box) {
        if (account.doneToday.getOrDefault(box.get("id").getAsInt(), 0) > 0) {
            return 1;
        }
        String thresholds = box.get("multitasking_type").getAsInt() == conf().get("game_box_type").getAsInt() ? "game_box" : "read_box";
        int need = conf().getAsJsonArray(thresholds).get(box.get("box").getAsInt()).getAsInt();
        int done = 0;
        for (JsonElement e : conf().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!isBox(t) && t.get("type").getAsInt() == box.get("type").getAsInt()) {
                done += account.doneToday.getOrDefault(t.get("id").getAsInt(), 0);
            }
        }
        return done >= need ? 2 : 0;
    }

    private static JsonObject withProgress(Account account, JsonObject task) {
        JsonObject t = task.deepCopy();
        int done = account.doneToday.getOrDefault(task.get("id").getAsInt(), 0);
        t.addProperty("u_complete_number", done);
        t.addProperty("u_is_complete", done >= task.get("max_number").getAsInt());
        t.addProperty("u_status", isBox(task) ? boxStatus(account, task) : done >= task.get("max_number").getAsInt() ? 1 : 0);
        return t;
    }

    private static JsonArray tasks(Account account, String field, int value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : conf().getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get(field).getAsInt() == value) {
                list.add(withProgress(account, e.getAsJsonObject()));
            }
        }
        return list;
    }

    /** The other tasks on the page of the boxes of that kind. */
    private static JsonArray gameList(Account account, int boxType) {
        JsonArray list = new JsonArray();
        for (JsonElement e : conf().getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("multitasking_type").getAsInt() == boxType) {
                for (JsonElement o : conf().getAsJsonArray("tasks")) {
                    JsonObject other = o.getAsJsonObject();
                    if (!isBox(other) && other.get("type").getAsInt() == t.get("type").getAsInt()) {
                        list.add(withProgress(account, other));
                    }
                }
                break;
            }
        }
        return list;
    }

    private JsonObject finishTask(Account account, int taskId) {
        JsonObject task = task(taskId);
        if (task == null) {
            return fail("任务不存在");
        }
        if (isBox(task) && boxStatus(account, task) != 2) {
            return fail(boxStatus(account, task) == 1 ? "宝箱已领取" : "还未达到领取条件");
        }
        int done = account.doneToday.getOrDefault(taskId, 0);
        if (done >= task.get("max_number").getAsInt()) {
            return fail("今日任务已完成");
        }
        account.doneToday.put(taskId, done + 1);
        int gold = task.get("max_gold").getAsInt();
        addGold(account, task.get("name").getAsString(), gold);
        return ok(gold, "任务完成");
    }

    private JsonObject taskDouble(Account account, int taskId) {
        JsonObject task = task(taskId);
        if (task == null || !task.get("is_double").getAsBoolean()) {
            return fail("该任务不能翻倍");
        }
        if (account.doneToday.getOrDefault(taskId, 0) == 0) {
            return fail("请先完成任务");
        }
        if (!account.doubledToday.add(taskId)) {
            return fail("已翻倍");
        }
        int gold = task.get("max_gold").getAsInt();
        addGold(account, task.get("name").getAsString() + "翻倍", gold);
        return ok(gold, "翻倍成功");
    }

    // ---- coupons and gold ----

    private static JsonArray coupons(Account account, String source) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (JsonObject c : account.coupons) {
            if (source != null && !source.equals(c.get("source").getAsString())) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.add("id", c.get("id"));
            out.add("number", c.get("number"));
            out.add("endtime", c.get("endtime"));
            out.addProperty("status", c.get("used").getAsBoolean() ? 1 : c.get("endtime").getAsLong() < now ? 2 : 0);
            list.add(out);
        }
        return list;
    }

    private JsonObject withdraw(Account account, String couponId) {
        for (JsonObject c : account.coupons) {
            if (c.get("id").getAsString().equals(couponId)) {
                if (c.get("used").getAsBoolean()) {
                    return fail("提现劵已使用");
                }
                if (c.get("endtime").getAsLong() < System.currentTimeMillis() / 1000) {
                    return fail("提现劵已过期");
                }
                int cost = (int) Math.round(c.get("number").getAsDouble() * conf().get("gold_per_yuan").getAsInt());
                if (account.gold < cost) {
                    return fail("金币不足");
                }
                c.addProperty("used", true);
                addGold(account, "提现" + c.get("number").getAsString() + "元", -cost);
                return ok(cost, "提现成功");
            }
        }
        return fail("提现劵不存在");
    }

    private static JsonArray records(Account account) {
        JsonArray list = new JsonArray();
        for (int i = account.records.size() - 1; i >= 0; i--) {
            list.add(account.records.get(i));
        }
        return list;
    }

    /** Gold, name, level and phone of the user; an empty user for no user_id. */
    private JsonObject userGold(String userId) {
        JsonObject user = new JsonObject();
        Account account = userId == null || userId.isEmpty() ? null : accounts.computeIfAbsent(userId, id -> newAccount());
        int gold = account == null ? 0 : account.gold;
        String name = "";
        long mobile = 0;
        if (account != null) {
            name = "用户" + userId;
            try {
                JsonObject known = server.module(UserModule.class).user(Long.parseLong(userId));
                String knownName = WeatherServer.str(known, "name");
                if (knownName != null && !knownName.isEmpty()) {
                    name = knownName;
                }
                mobile = WeatherServer.num(known, "mobile");
            } catch (RuntimeException notKnown) {
                // a user of the task centre only
            }
        }
        user.addProperty("gold", gold);
        user.addProperty("name", name);
        user.addProperty("dengJi", account == null ? "" : "LV" + (1 + gold / conf().get("gold_per_level").getAsInt()));
        user.addProperty("mobile", mobile);
        return user;
    }

    /** Page reports, counted by page. */
    private JsonObject report(JsonObject body) {
        String page = String.valueOf(WeatherServer.str(body, "page"));
        pageReports.merge(page, 1, Integer::sum);
        return ok(pageReports.get(page));
    }
}
