/*
 * Provides the plain View subclass used as the fast-seek overlay's tap area; both constructors end
 * in View's constructor with the given attributes and add no drawing or touch handling.
 */
package io.talveren.download_app.util.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The tap area of the fast-seek overlay (player_fast_seek_overlay.xml).
 */
public class CircleClipTapView extends View {

    public CircleClipTapView(@NonNull Context context) {
        // Built from code, the view gets null attributes and so takes no XML styling.
        this(context, null);
    }

    public CircleClipTapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
