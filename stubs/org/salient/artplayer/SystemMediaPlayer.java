// Stand-in for artplayer (org.salient.artplayer.SystemMediaPlayer): AbsMediaPlayer on android.media.MediaPlayer.
package org.salient.artplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

public class SystemMediaPlayer extends AbsMediaPlayer {

    private MediaPlayer mediaPlayer;
    private boolean prepared;

    @Override
    public void setDataSource(Context context, Object dataSource) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        final MediaPlayerManager manager = MediaPlayerManager.instance();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            manager.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> manager.onCompletion());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            manager.onError(what, extra);
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> manager.onBufferingUpdate(percent));
        mediaPlayer.setOnSeekCompleteListener(mp -> manager.onSeekComplete());
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> manager.onVideoSizeChanged(width, height));
        try {
            mediaPlayer.setDataSource(context, Uri.parse(String.valueOf(dataSource)));
        } catch (Exception e) {
            manager.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void prepare() {
        if (mediaPlayer == null) return;
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            MediaPlayerManager.instance().onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared) mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) mediaPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(leftVolume, rightVolume);
    }
}
