/*
 * Hosts one BaseVideoFragment in android.R.id.content for the MediaInfo given to start. onCreate
 * copies that MediaInfo into the fragment's arguments under the same "data" key. A later intent to
 * this running page hands its MediaInfo to the existing fragment. Back presses go to the fragment
 * first.
 */
package com.draralio.sdk.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.draralio.sdk.entity.MediaInfo;
import com.draralio.sdk.ui.video.normal.VideoFragment;

/** The video page: VideoFragment for the MediaInfo passed as "data". */
public class VideoActivity extends FragmentActivity {
    private static final String EXTRA_DATA = "data";
    private BaseVideoFragment mFragment;

    public static void start(Context context, MediaInfo mediaInfo) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(EXTRA_DATA, mediaInfo);
        // Without an Activity context, Android needs NEW_TASK to start the page.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the FragmentManager restores the fragment it had.
        // Looking it up first avoids adding a second copy on top of it.
        mFragment = (BaseVideoFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (mFragment == null) {
            mFragment = VideoFragment.newInstance();
            Bundle args = new Bundle();
            // Passes the MediaInfo on under the same "data" key the intent used.
            args.putSerializable(EXTRA_DATA, getIntent().getSerializableExtra(EXTRA_DATA));
            mFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, mFragment).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running fragment gets the new media instead of a new page being built.
        mFragment.onNewIntent((MediaInfo) intent.getSerializableExtra(EXTRA_DATA));
    }

    @Override
    public void onBackPressed() {
        // While the fragment's canBack returns false, the back press is swallowed. With no
        // fragment, the default back applies.
        if (mFragment == null || mFragment.canBack()) super.onBackPressed();
    }
}
