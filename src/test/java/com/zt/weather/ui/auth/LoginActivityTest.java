/*
 * Drives LoginActivity and WXLoginActivity through ServerCalls and its UserModule. A test types a
 * phone, presses send, reads the code from the module's last SMS to that phone, presses login, and
 * then checks SaveShare values, the module's user record, toasts and started activities. The
 * static AppContext.ISLOGIN chooses between login mode and binding a phone to the saved user. open
 * sets it; tearDown clears it and destroys whichever controller the test stored. Screenshots of
 * the rendered window go as PNG files under target, drawn with native graphics.
 */
package com.zt.weather.ui.auth;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.xy.xylibrary.base.AppContext;
import com.xy.xylibrary.utils.SaveShare;
import com.zt.weather.R;
import com.zt.weather.contract.UserContract;
import com.zt.weather.entity.body.LoginBody;
import com.zt.weather.entity.original.UserInfoResults;
import com.zt.weather.presenter.ServerCalls;
import com.zt.weather.presenter.UserDataSource;
import com.zt.weather.ui.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import weatherserver.UserModule;

import static com.zt.weather.Tap.tap;
import static com.zt.weather.ui.mine.FeedBackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Phone login (W19): the code texted to a phone logs that phone's user in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {

    /**
     * An eleven-digit phone used by every test, both for typing and for looking up the texted
     * code.
     */
    private static final String PHONE = "13912345678";

    @Rule
    public final ServerCalls server = new ServerCalls();

    /**
     * Each test must assign this before it ends, because tearDown calls pause on it with no null
     * check.
     */
    private ActivityController<?> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // ISLOGIN is static and lives across tests in the same run, so it is reset here.
        AppContext.ISLOGIN = false;
    }

    /** The page in login mode (AppContext.ISLOGIN, as the WeChat button leaves it with no user saved). */
    private LoginActivity open() {
        // Set before setup, so the page is created in login mode.
        AppContext.ISLOGIN = true;
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        controller = login;
        return login.get();
    }

    /**
     * Sets the text directly, with no key events, which is enough for the page to read the field
     * when a button is tapped.
     */
    private static void type(LoginActivity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void theCodeTextedToAPhoneLogsItsUserIn() throws Exception {
        LoginActivity page = open();
        type(page, R.id.edit_phone, PHONE);
        tap(page.findViewById(R.id.btn_send));
        TextView send = page.findViewById(R.id.btn_send);
        // After a send, the button is disabled and shows a countdown made of digits followed by
        // "s".
        await("the send button counting down", () -> !send.isEnabled() && send.getText().toString().matches("\\d+s"));
        screenshot(page, "login-screen");

        type(page, R.id.edit_code, codeTextedTo(PHONE));
        tap(page.findViewById(R.id.btn_login));
        // The lambda gives null while user_id is still empty, and once set it returns the stored
        // id.
        String userId = await("the user stored", () -> SaveShare.getValue(page, "user_id").isEmpty() ? null : SaveShare.getValue(page, "user_id"));

        assertEquals(PHONE, SaveShare.getValue(page, "Phone"));
        // The stored id, parsed as a long, finds the server-side user, whose mobile field must
        // hold the phone.
        assertEquals(PHONE, server.module(UserModule.class).user(Long.parseLong(userId)).get("mobile").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLoginModeThePageBindsThePhoneToTheSavedUser() throws Exception {
        // A device login creates a user on the server. Its id is saved under user_id while ISLOGIN
        // stays false, so the page opens in binding mode and its button reads 绑定手机.
        UserDataSource.getInstance().deviceLogin(server.view(UserContract.DeviceLoginView.class), new LoginBody(RuntimeEnvironment.getApplication()));
        long userId = server.<UserInfoResults>await("showDeviceLogin").realmGet$user_id();
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "user_id", String.valueOf(userId));
        ActivityController<LoginActivity> bind = Robolectric.buildActivity(LoginActivity.class).setup();
        controller = bind;
        LoginActivity page = bind.get();
        assertEquals("绑定手机", ((TextView) page.findViewById(R.id.btn_login)).getText().toString());

        type(page, R.id.edit_phone, PHONE);
        tap(page.findViewById(R.id.btn_send));
        type(page, R.id.edit_code, codeTextedTo(PHONE));
        tap(page.findViewById(R.id.btn_login));
        await("the page closes", page::isFinishing);
        assertEquals(PHONE, server.module(UserModule.class).user(userId).get("mobile").getAsString());
    }

    @Test
    public void anEmptyPhoneAndAWrongCodeAreRefused() throws Exception {
        LoginActivity page = open();
        tap(page.findViewById(R.id.btn_send));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // An empty phone must not reach the SMS gateway at all, so there is no last text for the
        // empty number.
        assertNull(server.module(UserModule.class).lastSms(""));

        type(page, R.id.edit_phone, PHONE);
        tap(page.findViewById(R.id.btn_send));
        // Picks a six-digit code that is sure to differ from the real one: 111111 when the real
        // code is 000000, and 000000 otherwise.
        type(page, R.id.edit_code, codeTextedTo(PHONE).equals("000000") ? "111111" : "000000");
        tap(page.findViewById(R.id.btn_login));
        await("the refusal shown", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves no user id saved, so the value read back is the empty string.
        assertEquals("", SaveShare.getValue(page, "user_id"));
    }

    @Test
    public void theWeChatPageOpensThePhoneLogin() throws Exception {
        controller = Robolectric.buildActivity(WXLoginActivity.class).setup();
        // The field is typed with a wildcard, so the instance needs a cast.
        WXLoginActivity page = (WXLoginActivity) controller.get();
        screenshot(page, "wx-login-screen");
        tap(page.findViewById(R.id.btn_login_phone));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The code in the last text the server's SMS gateway sent to that phone. */
    private String codeTextedTo(String phone) throws InterruptedException {
        String sms = await("a code texted to " + phone, () -> server.module(UserModule.class).lastSms(phone));
        // Takes the first run of six digits in the text; find's result is not checked, so a text
        // with no such run makes group throw IllegalStateException.
        Matcher code = Pattern.compile("\\d{6}").matcher(sms);
        code.find();
        return code.group();
    }

    private static void screenshot(Activity page, String name) throws Exception {
        View root = page.getWindow().getDecorView();
        // The decor view must be laid out, since createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target if it is absent; the quality value of 100 has no effect for PNG, which is
        // lossless.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
