/*
 * Binds three amounts to a WithdrawAdapter in a RecyclerView and lays the list out at 1080x1920,
 * so all three rows are created. It checks the third row's holder class, amount text and hidden
 * tag. It also checks that a click on the row's amount view reaches the listener with position 2.
 */
package com.zt.lib_basic.component;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zt.weather.R;
import com.zt.weather.ui.mine.WithdrawAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The adapter base under a first-commit adapter: rows inflated from getViewType's layout, each
 * with its inner (non-static) holder class, bound to its item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BasicRecyclerAdapterTest {

    @Test
    public void rowsAreBuiltWithTheInnerHolderAndBound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        WithdrawAdapter adapter = new WithdrawAdapter(activity);
        // A one-element array lets the lambda record the tapped position; -1 means no click was
        // seen.
        int[] tapped = {-1};
        adapter.setOnItemClickListener((position, data) -> tapped[0] = position);
        list.setAdapter(adapter);
        adapter.setData(Arrays.asList("1元", "5元", "10元"));
        // Attaching the list to the activity before measuring puts it in the view hierarchy, and
        // the exact 1080x1920 specs leave room for all three rows, so getChildCount is 3.
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        // Each row's holder must be WithdrawAdapter's own WithdrawHolder, built by the base
        // adapter for that row.
        assertEquals(WithdrawAdapter.WithdrawHolder.class, list.getChildViewHolder(list.getChildAt(2)).getClass());
        View third = list.getChildAt(2);
        assertEquals("10元", ((android.widget.TextView) third.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(View.GONE, third.findViewById(R.id.tv_tag).getVisibility());
        // The click goes to layout_amount rather than the row view, because that inner view
        // carries the listener.
        third.findViewById(R.id.layout_amount).performClick();
        assertEquals(2, tapped[0]);
    }
}
