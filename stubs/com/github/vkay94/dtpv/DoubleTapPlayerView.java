/* Stand-in for the DoubleTapPlayerView library (com.github.vkay94:DoubleTapPlayerView, not served by any registry here): the ExoPlayer view of the local player layouts. */
package com.github.vkay94.dtpv;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * An ExoPlayer PlayerView as it is; the layouts only need it inflatable.
 */
public class DoubleTapPlayerView extends PlayerView {

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
