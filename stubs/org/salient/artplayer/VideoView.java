// Stand-in for artplayer (org.salient.artplayer.VideoView): shows the video of its source on a TextureView under its
// control panel; start/pause go through MediaPlayerManager; full screen moves a second VideoView over the activity's
// content in the given orientation until exitFullscreen (or back) returns to the parent view.
package org.salient.artplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {

    public enum WindowType {
        NORMAL, LIST, FULLSCREEN, TINY
    }

    private final TextureView textureView;
    private Surface surface;
    private AbsControlPanel controlPanel;
    private Object dataSourceObject;
    private Object data;
    private WindowType windowType = WindowType.NORMAL;
    private VideoView parentVideoView;
    private int originOrientation = -100;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                attachSurface();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUp(String url) {
        setUp(url, WindowType.NORMAL, null);
    }

    public void setUp(Object dataSourceObject, WindowType windowType, Object data) {
        this.dataSourceObject = dataSourceObject;
        this.windowType = windowType;
        this.data = data;
        if (controlPanel != null) controlPanel.onStateIdle();
    }

    public Object getDataSourceObject() {
        return dataSourceObject;
    }

    public Object getData() {
        return data;
    }

    public WindowType getWindowType() {
        return windowType;
    }

    public void setControlPanel(AbsControlPanel controlPanel) {
        if (this.controlPanel != null) removeView(this.controlPanel);
        this.controlPanel = controlPanel;
        if (controlPanel != null) {
            if (controlPanel.getParent() != null) ((ViewGroup) controlPanel.getParent()).removeView(controlPanel);
            controlPanel.setTarget(this);
            addView(controlPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public AbsControlPanel getControlPanel() {
        return controlPanel;
    }

    public void setParentVideoView(VideoView parentVideoView) {
        this.parentVideoView = parentVideoView;
    }

    public VideoView getParentVideoView() {
        return parentVideoView;
    }

    /** Whether this view is the one the player is bound to. */
    public boolean isCurrentPlaying() {
        return MediaPlayerManager.instance().getCurrentVideoView() == this;
    }

    /** Plays the source (or resumes it after a pause). */
    public void start() {
        if (dataSourceObject == null) return;
        MediaPlayerManager.instance().resume(this);
    }

    public void pause() {
        if (isCurrentPlaying()) MediaPlayerManager.instance().pause();
    }

    void attachSurface() {
        if (surface != null && isCurrentPlaying()) {
            MediaPlayerManager.instance().getMediaPlayer().setSurface(surface);
        }
    }

    void onVideoSizeChanged(int width, int height) {
        if (width <= 0 || height <= 0 || getWidth() <= 0 || getHeight() <= 0) return;
        float scale = Math.min(getWidth() / (float) width, getHeight() / (float) height);
        textureView.setLayoutParams(new LayoutParams((int) (width * scale), (int) (height * scale), Gravity.CENTER));
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Shows this (full-screen) view over the activity's content in the given orientation; the player moves to it. */
    public void startFullscreen(int screenOrientation) {
        Activity activity = activityOf(getContext());
        if (activity == null) return;
        windowType = WindowType.FULLSCREEN;
        originOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(screenOrientation);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (parentVideoView != null && parentVideoView.isCurrentPlaying()) {
            manager.setCurrentVideoView(this);
            attachSurface();
        }
        if (controlPanel != null) controlPanel.onEnterSecondScreen();
    }

    /** Removes the full-screen view and hands the player back to the parent view. */
    public void exitFullscreen() {
        if (windowType != WindowType.FULLSCREEN) return;
        Activity activity = activityOf(getContext());
        if (activity != null && originOrientation != -100) activity.setRequestedOrientation(originOrientation);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (parentVideoView != null) {
            if (isCurrentPlaying()) {
                manager.setCurrentVideoView(parentVideoView);
                parentVideoView.attachSurface();
            }
            if (parentVideoView.getControlPanel() != null) parentVideoView.getControlPanel().onExitSecondScreen();
        }
    }
}
