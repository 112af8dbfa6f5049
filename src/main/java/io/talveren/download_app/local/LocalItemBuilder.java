package io.talveren.download_app.local;

import android.content.Context;

import io.talveren.download_app.database.LocalItem;
import io.talveren.download_app.util.OnClickGesture;

/**
 * What the rows of a local list share: the context and what a tap on a row does. A holder looks
 * the listener up at tap time, so a listener set later still gets the taps.
 */
public class LocalItemBuilder {
    private final Context context;
    private OnClickGesture<LocalItem> onItemSelectedListener;

    public LocalItemBuilder(final Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public OnClickGesture<LocalItem> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(final OnClickGesture<LocalItem> listener) {
        this.onItemSelectedListener = listener;
    }
}
