/*
 * Runs the Launch test through JUnitCore from a plain main method and exits with 0 or 1 according
 * to the result, so the app can be started from a command line. Launch starts a WeatherServer and
 * points the app's endpoint system property at it. It then builds whatever activity the manifest's
 * launcher intent names and lets the main looper run. It prints the application and activity class
 * names and the visible view tree, and writes a PNG of the window with any showing dialog drawn on
 * top. The server is stopped in finally, whether or not a step fails.
 */
package com.zt.weather;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zt.lib_basic.config.AppConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import weatherserver.WeatherServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -q test-compile exec:exec): starts the app under Robolectric as Android
 * does, through the launcher intent, with the stand-in server up and the app pointed at it; prints
 * the shown screen's view tree and writes target/start-screen.png.
 */
public class StartMain {

    public static void main(String[] args) {
        // Failure traces go to standard error, so standard output keeps only the screen report.
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits 0 only when every test passed, so a calling script can tell a failed start.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics makes draw() produce real pixels; mdpi makes 1 dp equal 1 px, so the window
     * is drawn into about a 360 by 720 bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-mdpi")
    public static class Launch {

        @Test
        public void launch() throws Exception {
            WeatherServer server = WeatherServer.start(0);
            // The property is set before any activity is built, so the app is pointed at this
            // server from its first request.
            System.setProperty(AppConfig.ENDPOINT_PROPERTY, server.baseUrl());
            try {
                Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
                // asSubclass throws if the launcher's class is not an Activity.
                Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
                // Twenty rounds of 100 ms looper time, 2 s in all, with short real sleeps that
                // give other threads time to post their results back.
                for (int i = 0; i < 20; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(25);
                }
                System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
                System.out.println("Screen: " + activity.getClass().getName());
                View decor = activity.getWindow().getDecorView();
                print(decor, "");
                // The latest dialog may already be dismissed, so only one that is showing is
                // printed and drawn.
                Dialog dialog = ShadowDialog.getLatestDialog();
                View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
                if (dialogDecor != null) {
                    System.out.println("Dialog:");
                    print(dialogDecor, "");
                }
                File png = new File("target", "start-screen.png");
                screenshot(decor, dialogDecor, png);
                System.out.println("Screenshot: " + png.getAbsolutePath());
            } finally {
                server.stop();
            }
        }

        private static void print(View view, String indent) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) return;
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                // Ids without a resource entry make the lookup throw, so the raw number is printed
                // instead.
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Exception e) {
                    line.append(" #").append(view.getId());
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            // One line per view: its class, then its id and any text; children follow with two
            // more spaces of indent.
            System.out.println(line);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }

        /** The activity's window, dimmed under the dialog's window (centred, as the dialogs here are) when one shows. */
        private static void screenshot(View decor, View dialogDecor, File png) throws Exception {
            // Width and height are at least 1, since createBitmap rejects zero sizes, such as a
            // window that was never laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialogDecor != null) {
                // Black at alpha 120 of 255 dims the activity under the dialog.
                canvas.drawColor(Color.argb(120, 0, 0, 0));
                canvas.save();
                // Centres the dialog: a 300-wide dialog on a 360-wide bitmap is shifted 30 px;
                // save and restore undo the shift afterwards.
                canvas.translate((bitmap.getWidth() - dialogDecor.getWidth()) / 2f, (bitmap.getHeight() - dialogDecor.getHeight()) / 2f);
                dialogDecor.draw(canvas);
                canvas.restore();
            }
            // Creates target if it does not exist yet, before the file is opened.
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
