/*
 * Stand-in for livefront's Bridge (not served by the registries here): keeps the handlers that
 * save and restore state; nothing in the app asks it for more.
 */
package com.livefront.bridge;

import android.content.Context;

public final class Bridge {
    private static SavedStateHandler savedStateHandler;
    private static ViewSavedStateHandler viewSavedStateHandler;

    private Bridge() {
    }

    public static void initialize(Context context, SavedStateHandler stateHandler,
                                  ViewSavedStateHandler viewStateHandler) {
        savedStateHandler = stateHandler;
        viewSavedStateHandler = viewStateHandler;
    }
}
