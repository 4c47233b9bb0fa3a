/*
 * Full-screen player for self-served video ads. startActivity copies the entries into the intent,
 * and onCreate picks the first one with a video URL and builds a black frame holding a VideoView
 * and a close label. Every player callback goes to one static listener, which must be set before
 * launch and stays set after the activity ends. Playback drives the reports: onReady, onPlayStart
 * and onImpression once on the first prepare, onPlayEnd on completion, onPlayStop when a playing
 * video is paused, and onClosed on destroy.
 */
package com.zt.xuanyinad.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.zt.xuanyinad.Interface.AdVideoListener;
import com.zt.xuanyinad.entity.model.NativeObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a self-served video ad full screen: the first entry that has a video_url (a local file or
 * a URL). A tap on the video is a click and opens the entry's deeplink; the close button ends it.
 */
public class VideoActivity extends Activity {
    private static final String EXTRA_OBJECTS = "native_objects";
    /**
     * This is static, so it outlives each activity and is shared by all of them; the next
     * setVideoListener call replaces it for every instance.
     */
    private static AdVideoListener videoListener;
    private VideoView videoView;
    private NativeObject object;
    /**
     * Set on the first prepare so the one-time callbacks are not repeated if the prepared listener
     * runs again for the same activity.
     */
    private boolean readyReported;

    public static void setVideoListener(AdVideoListener listener) {
        videoListener = listener;
    }

    public static void startActivity(Activity context, List<NativeObject> objects) {
        Intent intent = new Intent(context, VideoActivity.class);
        // The entries are copied into an ArrayList so the extra is Serializable; the entries
        // themselves have to be Serializable for the intent to carry them.
        intent.putExtra(EXTRA_OBJECTS, new ArrayList<>(objects));
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<NativeObject> objects = (List<NativeObject>) getIntent().getSerializableExtra(EXTRA_OBJECTS);
        if (objects != null) {
            for (NativeObject o : objects) {
                if (!TextUtils.isEmpty(o.video_url)) {
                    object = o;
                    break;
                }
            }
        }
        // With no playable entry, the activity reports onError and closes. onDestroy then skips
        // onClosed because object is still null.
        if (object == null) {
            if (videoListener != null) {
                videoListener.onError("no video");
            }
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setContentView(root);

        videoView.setOnPreparedListener(mp -> {
            // onReady comes before start, and onPlayStart and onImpression come after it, all on
            // the first prepare only. Later prepares just resume playback.
            boolean first = !readyReported;
            readyReported = true;
            if (first && videoListener != null) {
                videoListener.onReady();
            }
            videoView.start();
            if (first && videoListener != null) {
                videoListener.onPlayStart();
                videoListener.onImpression();
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (videoListener != null) {
                videoListener.onPlayEnd("complete");
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (videoListener != null) {
                videoListener.onError("play error " + what);
            }
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // the completion listener is not called for it.
            return true;
        });
        videoView.setOnClickListener(v -> {
            if (videoListener != null) {
                videoListener.onClick();
            }
            // The click is reported even when there is no deeplink or no app can open it.
            if (!TextUtils.isEmpty(object.deeplink)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(object.deeplink)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        videoView.setVideoURI(Uri.parse(object.video_url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPlayStop fires only while the video is actually playing, so pausing before prepare or
        // after completion reports nothing.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            if (videoListener != null) {
                videoListener.onPlayStop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checking object means an activity that closed for lack of a video reports onError but
        // never onClosed.
        if (object != null && videoListener != null) {
            videoListener.onClosed();
        }
    }
}
