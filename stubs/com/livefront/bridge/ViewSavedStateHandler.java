/*
 * Stand-in for livefront's Bridge (not served by the registries here).
 */
package com.livefront.bridge;

import android.os.Parcelable;
import android.view.View;

public interface ViewSavedStateHandler {
    <T extends View> Parcelable saveInstanceState(T target, Parcelable parentState);

    <T extends View> Parcelable restoreInstanceState(T target, Parcelable state);
}
