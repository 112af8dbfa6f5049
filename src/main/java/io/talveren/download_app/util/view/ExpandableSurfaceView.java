/*
 * Provides the SurfaceView subclass that the player layout draws video on; both constructors end
 * in SurfaceView's constructor with the given attributes and add no behaviour of their own.
 */
package io.talveren.download_app.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The surface the player layout (player.xml) draws the video on.
 */
public class ExpandableSurfaceView extends SurfaceView {

    public ExpandableSurfaceView(@NonNull Context context) {
        // Built from code, the view gets null attributes and so takes no XML styling.
        this(context, null);
    }

    public ExpandableSurfaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
