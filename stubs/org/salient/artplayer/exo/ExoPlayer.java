// Stand-in for artplayer's ExoPlayer engine (org.salient.artplayer.exo.ExoPlayer). ExoPlayer is not served, so
// playback is handed on to android.media.MediaPlayer (SystemMediaPlayer).
package org.salient.artplayer.exo;

import android.content.Context;

import org.salient.artplayer.SystemMediaPlayer;

public class ExoPlayer extends SystemMediaPlayer {

    public ExoPlayer(Context context) {
        super();
    }
}
