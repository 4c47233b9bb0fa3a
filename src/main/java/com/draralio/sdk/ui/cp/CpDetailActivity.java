/*
 * Opens a page for one provider through start, which passes the provider and a display style as
 * intent extras. onCreate builds a three-column grid whose MultiAdapter shows mList through one
 * CpVideoViewHolder. It then requests the provider's videos and appends the reply to mList.
 * Tapping a cell opens VideoActivity for the video at that position.
 */
package com.draralio.sdk.ui.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.entity.MediaList;
import com.draralio.sdk.net.NSubscriber;
import com.draralio.sdk.net.request.YLFeedRequest;
import com.draralio.sdk.ui.video.VideoActivity;
import com.draralio.sdk.uibase.ui.adapter.MultiAdapter;

import java.util.ArrayList;
import java.util.List;

/** A provider's videos, three a row; a tap opens the video page. */
public class CpDetailActivity extends FragmentActivity {
    private static final String EXTRA_PROVIDER = "provider";
    private static final String EXTRA_STYLE = "style";
    private final List<MediaInfo> mList = new ArrayList<>();

    /** @param style 0 covers only, 1 covers with titles (CpVideoViewHolder.setStyle) */
    public static void start(Context context, MediaInfo.Provider provider, int style) {
        Intent intent = new Intent(context, CpDetailActivity.class);
        intent.putExtra(EXTRA_PROVIDER, provider);
        intent.putExtra(EXTRA_STYLE, style);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity, such as the application context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider extra is a precondition that start always supplies; without it the next
        // line would fail on a null provider.
        MediaInfo.Provider provider = (MediaInfo.Provider) getIntent().getSerializableExtra(EXTRA_PROVIDER);
        setTitle(provider.getName());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        CpVideoViewHolder holder = new CpVideoViewHolder();
        holder.setStyle(getIntent().getIntExtra(EXTRA_STYLE, 0));
        final MultiAdapter adapter = new MultiAdapter();
        adapter.register(holder);
        // The adapter keeps this very list, so items added to mList later appear after a notify,
        // without calling set again.
        adapter.set(mList);
        adapter.setOnItemClickListener(new MultiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The position is the one the row had when it was last bound, and it indexes the
                // same mList the adapter shows.
                VideoActivity.start(CpDetailActivity.this, mList.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        YLFeedRequest.instance().getCpVideos(provider.getId(), 0, new NSubscriber<MediaList>() {
            @Override
            public void onNext(MediaList mediaList) {
                // A null reply or a reply with null data leaves the grid unchanged.
                if (mediaList == null || mediaList.getData() == null) return;
                // Appending keeps any rows already shown; notifyDataSetChanged then redraws the
                // whole grid.
                mList.addAll(mediaList.getData());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
