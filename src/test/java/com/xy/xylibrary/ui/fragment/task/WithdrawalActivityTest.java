/*
 * Drives two screens: WithdrawalActivity, which loads the coupons into two lists, and
 * WithdrawDepositActivity, opened by choosing a coupon. The first test follows the coupon into the
 * deposit screen, presses a button there and expects the refusal toast. The second test empties
 * the saved user id, so the no-coupon view shows in place of the scroll area.
 */
package com.xy.xylibrary.ui.fragment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.constellation.xylibrary.R;
import com.xy.xylibrary.TaskServer;
import com.xy.xylibrary.utils.SaveShare;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawal coupons (X6): a new user's coupon is listed as usable; choosing it opens the
 * withdrawal with that coupon, which is refused while the gold does not cover it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WithdrawalActivityTest {

    @Rule
    public final TaskServer server = new TaskServer();

    @Test
    public void theNewUsersCouponOpensTheWithdrawalWhichNeedsEnoughGold() throws InterruptedException {
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        RecyclerView usable = activity.findViewById(R.id.withdrawal_recyler);
        TaskServer.await(() -> usable.getAdapter() != null);
        BaseQuickAdapter<?, ?> coupons = (BaseQuickAdapter<?, ?>) usable.getAdapter();
        assertEquals(1, coupons.getItemCount());
        // Once the first list has loaded, the second list is already bound, with no items.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.withdrawal_recyler_lose)).getAdapter().getItemCount());

        coupons.getOnItemClickListener().onItemClick(coupons, null, 0);
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawDepositActivity.class.getName(), withdraw.getComponent().getClassName());
        // Choosing the coupon sets the static WithdrawDepositActivity.number to its amount, 0.3,
        // before the deposit screen is built from the intent.
        assertEquals("0.3", WithdrawDepositActivity.number);
        // The coupon screen finishes itself when it hands over to the withdrawal.
        assertTrue(activity.isFinishing());

        WithdrawDepositActivity deposit = Robolectric.buildActivity(WithdrawDepositActivity.class, withdraw).setup().get();
        // The button is found by position, as child 1 of the layout's root under
        // android.R.id.content, so reordering that root's children changes which view is clicked.
        ViewGroup content = (ViewGroup) ((ViewGroup) deposit.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(1).performClick();
        TaskServer.await(() -> "金币不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The deposit screen stays open after the refusal.
        assertTrue(!deposit.isFinishing());
    }

    @Test
    public void aRefusedCouponListShowsTheNoCouponMessage() throws InterruptedException {
        // Overwrites the user id that TaskServer saved; the rule saves it again before every test,
        // so only this test sees it empty.
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "user_id", "");
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        TaskServer.await(() -> activity.findViewById(R.id.cash_coupon_no).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.withdrawal_scroll).getVisibility());
    }
}
