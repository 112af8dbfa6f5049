/* Stand-in for the DoubleTapPlayerView library (com.github.vkay94:DoubleTapPlayerView, not served by any registry here): the overlay over the local video player. */
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * An empty layer over the player; the layout only needs it inflatable.
 */
public class YouTubeOverlay extends ConstraintLayout {

    public YouTubeOverlay(Context context) {
        this(context, null);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
