/*
 * Provides the AppCompatSeekBar subclass used for playback seeking in the player layout; both
 * constructors end in the parent constructor with the given attributes and add nothing else.
 */
package io.talveren.download_app.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The playback seek bar of the player layout (player.xml).
 */
public class FocusAwareSeekBar extends AppCompatSeekBar {

    public FocusAwareSeekBar(@NonNull Context context) {
        // Built from code, the bar gets null attributes and so takes no XML styling.
        this(context, null);
    }

    public FocusAwareSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
