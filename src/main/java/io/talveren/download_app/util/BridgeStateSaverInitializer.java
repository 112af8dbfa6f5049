/*
 * Registers Bridge once with handlers that pass every save and restore, for plain objects and for
 * Views, straight to StateSaver. Bridge calls these handlers when state is saved or restored, and
 * StateSaver writes and reads the annotated fields.
 */
package io.talveren.download_app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.evernote.android.state.StateSaver;
import com.livefront.bridge.Bridge;
import com.livefront.bridge.SavedStateHandler;
import com.livefront.bridge.ViewSavedStateHandler;

/**
 * Initialize {@code Bridge} with {@code StateSaver} from evernote
 */
public final class BridgeStateSaverInitializer {

    /**
     * Holds only the static init method, so it is never instantiated.
     */
    private BridgeStateSaverInitializer() {
        // No instances.
    }

    public static void init(final Context context) {
        Bridge.initialize(context, new SavedStateHandler() {
            @Override
            public void saveInstanceState(final Object target, final Bundle state) {
                StateSaver.saveInstanceState(target, state);
            }

            @Override
            public void restoreInstanceState(final Object target, final Bundle state) {
                StateSaver.restoreInstanceState(target, state);
            }
        }, new ViewSavedStateHandler() {
            @Override
            public <T extends View> Parcelable saveInstanceState(final T target, final Parcelable parentState) {
                return StateSaver.saveInstanceState(target, parentState);
            }

            @Override
            public <T extends View> Parcelable restoreInstanceState(final T target, final Parcelable state) {
                return StateSaver.restoreInstanceState(target, state);
            }
        });
    }
}
