// Stand-in for the app maker's HTTP API (see WeatherServer): accounts (UserApi), the WeChat
// authorisation step that issues the codes wx_login_v2 accepts, and the SMS gateway that sends the
// codes of the phone login.
package weatherserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Device login creates and remembers a user per device; user info, WeChat login and unbinding
 * work on that store. wx/authorize issues one-time codes for a WeChat account (as WeChat's own
 * authorisation would); wx_login_v2 fails for a code it never issued. send_code texts a six-digit
 * code to a phone (the message is printed and kept in the outbox, as an SMS gateway would send it);
 * mobile_login and bind_mobile take only the last code sent to that phone.
 */
public class UserModule implements Module {

    /** The body fields that name a device, the first present one wins; else the device fields together do. */
    private static final String[] DEVICE_KEYS = {"android_id", "imei", "mac"};

    private final AtomicLong nextId = new AtomicLong(100001);
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> devices = new ConcurrentHashMap<>();
    /** issued code -> WeChat account */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** phone -> the code last texted to it */
    private final Map<String, String> mobileCodes = new ConcurrentHashMap<>();
    /** phone -> the last text message sent to it */
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private WeatherServer server;

    @Override
    public void install(WeatherServer server) {
        this.server = server;
        server.route("api/users/device_login", exchange -> WeatherServer.ok(deviceLogin(WeatherServer.json(exchange))));
        server.route("api/users/user_info", exchange -> WeatherServer.ok(user(WeatherServer.num(WeatherServer.json(exchange), "user_id"))));
        server.route("api/users/wx_login_v2", exchange -> WeatherServer.ok(wxLogin(WeatherServer.json(exchange))));
        server.route("api/users/unbind_wx", exchange -> WeatherServer.ok(unbind(WeatherServer.json(exchange))));
        server.route("api/users/send_code", exchange -> WeatherServer.ok(sendCode(WeatherServer.json(exchange))));
        server.route("api/users/mobile_login", exchange -> WeatherServer.ok(mobileLogin(WeatherServer.json(exchange))));
        server.route("api/users/bind_mobile", exchange -> WeatherServer.ok(bindMobile(WeatherServer.json(exchange))));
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

    /** The last text message the SMS gateway sent to that phone, or null. */
    public String lastSms(String mobile) {
        return outbox.get(mobile);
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
        rest.remove("mobile");
        rest.remove("mobile_codo");
        return rest.toString();
    }

    private synchronized JsonObject deviceLogin(JsonObject body) {
        String key = deviceKey(body);
        Long id = devices.get(key);
        if (id == null) {
            id = WeatherServer.num(newUser(), "user_id");
            devices.put(key, id);
        }
        return users.get(id);
    }

    private JsonObject newUser() {
        long id = nextId.getAndIncrement();
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("name", "");
        user.addProperty("wx_openid", "");
        user.addProperty("wx_img", "");
        user.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        users.put(id, user);
        return user;
    }

    private JsonObject userByMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (mobile.equals(WeatherServer.str(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    /** Texts a new code to the phone; answers whether a user has that phone already. */
    private JsonObject sendCode(JsonObject body) {
        String mobile = WeatherServer.str(body, "mobile");
        if (mobile == null || mobile.isEmpty()) {
            throw new WeatherServer.Failure("请输入手机号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        mobileCodes.put(mobile, code);
        outbox.put(mobile, "您的验证码是" + code + "。");
        System.out.println("SMS to " + mobile + ": " + outbox.get(mobile));
        JsonObject answer = new JsonObject();
        answer.addProperty("registe", userByMobile(mobile) != null);
        return answer;
    }

    /** The body's phone, once its code is the one last sent to it (a code is good for one use). */
    private String checkedMobile(JsonObject body) {
        String mobile = WeatherServer.str(body, "mobile");
        String code = WeatherServer.str(body, "mobile_codo");
        if (mobile == null || code == null || !mobileCodes.remove(mobile, code)) {
            throw new WeatherServer.Failure("验证码错误");
        }
        return mobile;
    }

    /** The user with that phone; else the device's user, given the phone unless it has one already. */
    private synchronized JsonObject mobileLogin(JsonObject body) {
        String mobile = checkedMobile(body);
        JsonObject user = userByMobile(mobile);
        if (user == null) {
            user = deviceLogin(body);
            if (user.has("mobile")) {
                user = newUser();
            }
            user.addProperty("mobile", mobile);
        }
        return user;
    }

    private synchronized JsonObject bindMobile(JsonObject body) {
        String mobile = checkedMobile(body);
        JsonObject user = user(WeatherServer.num(body, "user_id"));
        JsonObject holder = userByMobile(mobile);
        if (holder != null && holder != user) {
            throw new WeatherServer.Failure("该手机号已绑定其他账号");
        }
        user.addProperty("mobile", mobile);
        return user;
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
