// Stand-in for artplayer (org.salient.artplayer.ui.VideoGestureListener): gestures on a control panel; a double tap
// pauses or resumes its video.
package org.salient.artplayer.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class VideoGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private final AbsControlPanel controlPanel;

    public VideoGestureListener(AbsControlPanel controlPanel) {
        this.controlPanel = controlPanel;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        VideoView target = controlPanel.getTarget();
        if (target == null) return false;
        if (target.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
            target.pause();
        } else {
            target.start();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
