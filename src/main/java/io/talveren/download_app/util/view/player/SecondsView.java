package io.talveren.download_app.util.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.talveren.download_app.databinding.PlayerFastSeekSecondsViewBinding;

/**
 * The "seconds skipped" part of the fast-seek overlay: its three arrows and the seconds text
 * (player_fast_seek_seconds_view.xml, merged into this view).
 */
public class SecondsView extends LinearLayout {

    public SecondsView(@NonNull Context context) {
        this(context, null);
    }

    public SecondsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        PlayerFastSeekSecondsViewBinding.inflate(LayoutInflater.from(context), this);
    }
}
