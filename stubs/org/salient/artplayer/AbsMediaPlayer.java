// Stand-in for artplayer (org.salient.artplayer.AbsMediaPlayer): the player engine MediaPlayerManager drives; it
// reports back to the manager (prepared, completion, error, buffering, seek, video size).
package org.salient.artplayer;

import android.content.Context;
import android.view.Surface;

public abstract class AbsMediaPlayer {

    public abstract void setDataSource(Context context, Object dataSource);

    /** Prepares asynchronously; MediaPlayerManager.onPrepared follows. */
    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);
}
