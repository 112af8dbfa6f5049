/*
 * Builds the fast-seek overlay as a FrameLayout that fills itself with the overlay layout as soon
 * as it is constructed, from code or from XML; both constructors end in the one that inflates.
 */
package io.talveren.download_app.util.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.talveren.download_app.databinding.PlayerFastSeekOverlayBinding;

/**
 * The fast-seek overlay of the player layout: the tap area and the seconds view
 * (player_fast_seek_overlay.xml).
 */
public class PlayerFastSeekOverlay extends FrameLayout {

    public PlayerFastSeekOverlay(@NonNull Context context) {
        this(context, null);
    }

    public PlayerFastSeekOverlay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent set to true, the inflated children are added to this FrameLayout at
        // once, so the overlay is complete after construction; the returned binding is not kept.
        PlayerFastSeekOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
