/*
 * A TextureView that lays itself out for a RelativeLayout parent, filling it and centred.
 */
package com.draralio.sdk.player;

import android.content.Context;
import android.view.TextureView;
import android.widget.RelativeLayout;

/** The video surface, centred in the player container. */
public class LTextureView extends TextureView {

    public LTextureView(Context context) {
        super(context);
        // -1 is MATCH_PARENT, for both width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params);
    }
}
