/*
 * Provides the CoordinatorLayout subclass used as the player layout's root; both constructors end
 * in CoordinatorLayout's constructor with the given attributes and add no behaviour of their own.
 */
package io.talveren.download_app.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The root of the player layout (player.xml).
 */
public class FocusAwareCoordinator extends CoordinatorLayout {

    public FocusAwareCoordinator(@NonNull Context context) {
        // Built from code, the layout gets null attributes and so takes no XML styling.
        this(context, null);
    }

    public FocusAwareCoordinator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
