/*
 * Builds its screen in code from the static id_2 and number, which must be set before this screen
 * opens. With no id it offers only a button that opens the coupon list and closes this screen.
 * With an id, a tap sends the withdraw request and shows the server's message; a positive result
 * clears id_2 and closes the screen.
 */
package com.xy.xylibrary.ui.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.xy.xylibrary.signin.FinishTask;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.ToastUtils;

/**
 * Withdraws the amount of the coupon chosen on the coupon screen (id_2, number). Without a chosen
 * coupon it sends the user to choose one.
 */
public class WithdrawDepositActivity extends AppCompatActivity {
    /**
     * Static, so the chosen coupon outlives this activity; it is cleared only after a withdrawal
     * that returns gold.
     */
    public static String id_2;
    public static String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView amount = new TextView(this);
        amount.setTextSize(20);
        Button button = new Button(this);
        layout.addView(amount);
        layout.addView(button);
        setContentView(layout);
        // A null or empty id means no coupon has been chosen.
        if (TextUtils.isEmpty(id_2)) {
            amount.setText("请先选择提现劵");
            button.setText("选择提现劵");
            button.setOnClickListener(v -> {
                startActivity(new Intent(this, WithdrawalActivity.class));
                finish();
            });
            return;
        }
        // number is shown as it is stored: "5" gives 提现5元.
        amount.setText("提现" + number + "元");
        button.setText("立即提现");
        button.setOnClickListener(v -> LoginRequest.getWeatherRequest().getWithdrawData(this, id_2, new RequestSyntony<FinishTask>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only a network or parse failure lands here; a refusal from the server comes
                // through onNext with its message.
                ToastUtils.showLong("提现失败");
            }

            @Override
            public void onNext(FinishTask result) {
                ToastUtils.showLong(result.getMessage());
                // data is the gold taken; 0 or less means nothing was withdrawn, so the coupon
                // stays chosen and the screen stays open for another try.
                if (result.getData() > 0) {
                    id_2 = null;
                    finish();
                }
            }
        }));
    }
}
