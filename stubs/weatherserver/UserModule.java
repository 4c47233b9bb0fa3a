// Stand-in for the app maker's HTTP API (see WeatherServer): accounts (UserApi) and the WeChat
// authorisation step that issues the codes wx_login_v2 accepts.
package weatherserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Device login creates and remembers a user per device; user info, WeChat login and unbinding
 * work on that store. wx/authorize issues one-time codes for a WeChat account (as WeChat's own
 * authorisation would); wx_login_v2 fails for a code it never issued.
 */
public class UserModule implements Module {

    /** The body fields that name a device, the first present one wins; else the device fields together do. */
    private static final String[] DEVICE_KEYS = {"android_id", "imei", "mac"};

    private final AtomicLong nextId = new AtomicLong(100001);
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> devices = new ConcurrentHashMap<>();
    /** issued code -> WeChat account */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private WeatherServer server;

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        server.route("api/users/device_login", exchange -> WeatherServer.ok(deviceLogin(WeatherServer.json(exchange))));
        server.route("api/users/user_info", exchange -> WeatherServer.ok(user(WeatherServer.num(WeatherServer.json(exchange), "user_id"))));
        server.route("api/users/wx_login_v2", exchange -> WeatherServer.ok(wxLogin(WeatherServer.json(exchange))));
        server.route("api/users/unbind_wx", exchange -> WeatherServer.ok(unbind(WeatherServer.json(exchange))));
        server.route("wx/authorize", exchange -> {
            String account = WeatherServer.query(exchange).get("account");
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, account == null || account.isEmpty() ? "wechat-user" : account);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", code);
            return answer;
        });
    }

    /** The stored user, or a failure for an id this server never gave out. */
    public JsonObject user(long userId) {
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new WeatherServer.Failure("用户不存在");
        }
        return user;
    }

    private String deviceKey(JsonObject body) {
        for (String key : DEVICE_KEYS) {
            String value = WeatherServer.str(body, key);
            if (value != null && !value.isEmpty()) {
                return key + ":" + value;
            }
        }
        JsonObject rest = body.deepCopy();
        rest.remove("user_id");
        return rest.toString();
    }

    private synchronized JsonObject deviceLogin(JsonObject body) {
        String key = deviceKey(body);
        Long id = devices.get(key);
        if (id == null) {
            id = nextId.getAndIncrement();
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("name", "");
            user.addProperty("wx_openid", "");
            user.addProperty("wx_img", "");
            user.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            users.put(id, user);
            devices.put(key, id);
        }
        return users.get(id);
    }

    private synchronized JsonObject wxLogin(JsonObject body) {
        String account = codes.remove(String.valueOf(WeatherServer.str(body, "wx_codo")));
        if (account == null) {
            throw new WeatherServer.Failure("微信授权失败");
        }
        String openid = "o" + UUID.nameUUIDFromBytes(account.getBytes()).toString().replace("-", "").substring(0, 27);
        for (JsonObject user : users.values()) {
            if (openid.equals(WeatherServer.str(user, "wx_openid"))) {
                return user;
            }
        }
        JsonObject user = user(WeatherServer.num(body, "user_id"));
        user.addProperty("wx_openid", openid);
        user.addProperty("name", "微信用户" + openid.substring(openid.length() - 4));
        user.addProperty("wx_img", server.baseUrl() + "files/avatar.png");
        return user;
    }

    private String unbind(JsonObject body) {
        JsonObject user = user(WeatherServer.num(body, "user_id"));
        JsonElement openid = user.get("wx_openid");
        if (openid == null || openid.getAsString().isEmpty()) {
            throw new WeatherServer.Failure("未绑定微信");
        }
        user.addProperty("wx_openid", "");
        user.addProperty("wx_img", "");
        user.addProperty("name", "");
        return "解绑成功";
    }
}
