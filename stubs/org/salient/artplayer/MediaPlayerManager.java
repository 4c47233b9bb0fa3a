// Stand-in for artplayer (org.salient.artplayer.MediaPlayerManager): the one player of the app, bound to the
// VideoView that plays; it keeps the player state, tells the view's control panel of each change and of the
// progress, and handles mute, seek, back (leaving full screen) and release.
package org.salient.artplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MediaPlayerManager {

    public enum PlayerState {
        ERROR, IDLE, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED
    }

    private static MediaPlayerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AbsMediaPlayer mediaPlayer = new SystemMediaPlayer();
    private VideoView currentVideoView;
    private PlayerState playerState = PlayerState.IDLE;
    private boolean mute = false;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            AbsControlPanel panel = currentPanel();
            if (panel != null && playerState == PlayerState.PLAYING) {
                long position = mediaPlayer.getCurrentPosition();
                long duration = mediaPlayer.getDuration();
                int progress = duration <= 0 ? 0 : (int) (position * 100 / duration);
                panel.onProgressUpdate(progress, position, duration);
            }
            handler.postDelayed(this, 300);
        }
    };

    public static synchronized MediaPlayerManager instance() {
        if (instance == null) {
            instance = new MediaPlayerManager();
        }
        return instance;
    }

    public void setMediaPlayer(AbsMediaPlayer mediaPlayer) {
        if (mediaPlayer == null) return;
        this.mediaPlayer.release();
        this.mediaPlayer = mediaPlayer;
    }

    public AbsMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public VideoView getCurrentVideoView() {
        return currentVideoView;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == PlayerState.PLAYING && mediaPlayer.isPlaying();
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        float volume = mute ? 0f : 1f;
        mediaPlayer.setVolume(volume, volume);
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void seekTo(long time) {
        mediaPlayer.seekTo(time);
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        handler.post(progressTask);
    }

    public void cancelProgressTimer() {
        handler.removeCallbacks(progressTask);
    }

    /** Starts videoView's source, releasing whatever played before. */
    void play(VideoView videoView) {
        if (currentVideoView != null && currentVideoView != videoView) {
            AbsControlPanel old = currentVideoView.getControlPanel();
            mediaPlayer.release();
            setState(PlayerState.IDLE);
            if (old != null) old.onStateIdle();
        }
        currentVideoView = videoView;
        playerState = PlayerState.IDLE;
        mediaPlayer.setDataSource(videoView.getContext(), videoView.getDataSourceObject());
        if (playerState == PlayerState.ERROR) return;
        videoView.attachSurface();
        setState(PlayerState.PREPARING);
        mediaPlayer.prepare();
    }

    /** Resumes after a pause, or plays the same source again after completion or an error. */
    void resume(VideoView videoView) {
        if (currentVideoView == videoView && playerState == PlayerState.PAUSED) {
            mediaPlayer.start();
            setState(PlayerState.PLAYING);
        } else {
            play(videoView);
        }
    }

    public void pause() {
        if (playerState == PlayerState.PLAYING) {
            mediaPlayer.pause();
            setState(PlayerState.PAUSED);
        }
    }

    /** Leaves full screen when a full-screen view plays; returns whether the back press was used. */
    public boolean backPress() {
        if (currentVideoView != null && currentVideoView.getWindowType() == VideoView.WindowType.FULLSCREEN) {
            currentVideoView.exitFullscreen();
            return true;
        }
        return false;
    }

    public void releasePlayerAndView(Context context) {
        cancelProgressTimer();
        mediaPlayer.release();
        VideoView view = currentVideoView;
        currentVideoView = null;
        playerState = PlayerState.IDLE;
        if (view != null && view.getControlPanel() != null) {
            view.getControlPanel().onStateIdle();
        }
    }

    void setCurrentVideoView(VideoView videoView) {
        currentVideoView = videoView;
    }

    private AbsControlPanel currentPanel() {
        return currentVideoView == null ? null : currentVideoView.getControlPanel();
    }

    private void setState(PlayerState state) {
        playerState = state;
        AbsControlPanel panel = currentPanel();
        if (state == PlayerState.PLAYING) {
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
        if (panel == null) return;
        switch (state) {
            case ERROR:
                panel.onStateError();
                break;
            case IDLE:
                panel.onStateIdle();
                break;
            case PREPARING:
                panel.onStatePreparing();
                break;
            case PREPARED:
                panel.onStatePrepared();
                break;
            case PLAYING:
                panel.onStatePlaying();
                break;
            case PAUSED:
                panel.onStatePaused();
                break;
            case PLAYBACK_COMPLETED:
                panel.onStatePlaybackCompleted();
                break;
        }
    }

    void onPrepared() {
        setState(PlayerState.PREPARED);
        setMute(mute);
        mediaPlayer.start();
        setState(PlayerState.PLAYING);
    }

    void onCompletion() {
        setState(PlayerState.PLAYBACK_COMPLETED);
    }

    void onError(int what, int extra) {
        mediaPlayer.release();
        setState(PlayerState.ERROR);
    }

    void onBufferingUpdate(int percent) {
        AbsControlPanel panel = currentPanel();
        if (panel != null) panel.onBufferingUpdate(percent);
    }

    void onSeekComplete() {
        AbsControlPanel panel = currentPanel();
        if (panel != null) panel.onSeekComplete();
    }

    void onVideoSizeChanged(int width, int height) {
        if (currentVideoView != null) currentVideoView.onVideoSizeChanged(width, height);
        AbsControlPanel panel = currentPanel();
        if (panel != null) panel.onInfo(width, height);
    }
}
