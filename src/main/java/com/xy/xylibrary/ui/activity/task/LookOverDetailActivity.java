/*
 * Shows the gold records in a plain ListView built in code. The raw JsonObject from
 * getGoldDetailData becomes one text row per record, and a single placeholder row appears when
 * there are none.
 */
package com.xy.xylibrary.ui.activity.task;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's gold records (sign-ins, tasks, withdrawals), newest first.
 */
public class LookOverDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("金币明细");
        final ListView list = new ListView(this);
        setContentView(list);
        // Errors are dropped, so a failed load leaves the list with no adapter and no placeholder.
        LoginRequest.getWeatherRequest().getGoldDetailData(this, new RequestSyntony<JsonObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsonObject answer) {
                List<String> rows = new ArrayList<>();
                // A missing "data", or one that is not an array, counts as no records rather than
                // as an error.
                if (answer.has("data") && answer.get("data").isJsonArray()) {
                    for (JsonElement e : answer.getAsJsonArray("data")) {
                        JsonObject record = e.getAsJsonObject();
                        // Each record is expected to hold "gold", "time" and "title".
                        int gold = record.get("gold").getAsInt();
                        // The plus sign is added only for gains: 20 shows as "+20", -500 keeps its
                        // own minus, and 0 shows as "0".
                        rows.add(record.get("time").getAsString() + "  " + record.get("title").getAsString()
                                + "  " + (gold > 0 ? "+" : "") + gold);
                    }
                }
                if (rows.isEmpty()) {
                    rows.add("暂无记录");
                }
                list.setAdapter(new ArrayAdapter<>(LookOverDetailActivity.this, android.R.layout.simple_list_item_1, rows));
            }
        });
    }
}
