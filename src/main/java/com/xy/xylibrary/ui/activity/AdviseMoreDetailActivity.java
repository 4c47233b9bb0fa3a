/*
 * Builds its screen in code: a title line, a countdown line and a WebView that takes the rest of
 * the height and loads the passed link. When the type extra is not "0" and an id is stored under
 * "TaskId30", a CountDownTimer ticking once a second runs for ReadManager.times ms and shows the
 * seconds left. When it ends, it clears the stored id and hands the task to
 * FinishTaskDialogDispose. onDestroy cancels the timer, so leaving the page early finishes
 * nothing.
 */
package com.xy.xylibrary.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xy.xylibrary.presenter.FinishTaskDialogDispose;
import com.xy.xylibrary.presenter.ReadManager;
import com.xy.xylibrary.utils.SaveShare;

/**
 * A web page opened from a task or a service icon. Type "0" is a plain page; any other type is a
 * reading task: once the page has been read for ReadManager.times ms, the task stored under
 * "TaskId30" is finished.
 */
public class AdviseMoreDetailActivity extends AppCompatActivity {
    /**
     * Held only so onDestroy can cancel it; it stays null when the page is not a reading task.
     */
    private CountDownTimer timer;

    public static void startActivity(Context context, String title, String link, String type) {
        Intent intent = new Intent(context, AdviseMoreDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        intent.putExtra("type", type);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK; started from an Activity, the page joins that activity's
        // task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        title.setText(getIntent().getStringExtra("title"));
        final TextView countDown = new TextView(this);
        countDown.setPadding(24, 0, 24, 8);
        WebView webView = new WebView(this);
        // A plain WebViewClient makes link taps load inside this WebView instead of leaving for an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        layout.addView(title);
        layout.addView(countDown);
        // Height 0 with weight 1 gives the WebView all the height left under the two text lines.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        String link = getIntent().getStringExtra("link");
        // With no link the page stays blank, but the reading timer below still runs.
        if (!TextUtils.isEmpty(link)) {
            webView.loadUrl(link);
        }
        // Read once at creation; if it is empty, or the type is "0", no timer starts and nothing
        // is finished.
        final String taskId = SaveShare.getValue(this, "TaskId30");
        if (!"0".equals(getIntent().getStringExtra("type")) && !TextUtils.isEmpty(taskId)) {
            timer = new CountDownTimer(ReadManager.times, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds down, so one is added to show the second in
                    // progress: with 29,400 ms left, 29 + 1 shows 30.
                    countDown.setText("阅读" + (millisUntilFinished / 1000 + 1) + "秒后可领取奖励");
                }

                @Override
                public void onFinish() {
                    countDown.setText("阅读完成");
                    // The stored id is cleared before finishing, so opening a reading page again
                    // afterwards starts no second timer for the same task.
                    SaveShare.saveValue(AdviseMoreDetailActivity.this, "TaskId30", "");
                    // Finished with no doubling; the request itself is left to
                    // FinishTaskDialogDispose.
                    FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(AdviseMoreDetailActivity.this, taskId, false, 0, null);
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from firing after the page is closed, so the task is finished
        // only if the page stays open for the whole time.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
