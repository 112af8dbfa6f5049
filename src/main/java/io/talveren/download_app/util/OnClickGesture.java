package io.talveren.download_app.util;

import android.view.View;

/**
 * What a list row does when it is tapped, when its "more" button is tapped, and when an action
 * taken from the row (an unsubscribe, say) means the list should be loaded again.
 */
public abstract class OnClickGesture<T> {

    public abstract void selected(T selectedItem);

    /** The row's "more" button; nothing by default. */
    public void more(T selectedItem, View view) {
    }

    /** Asks the list to load its content again; nothing by default. */
    public void reloadData() {
    }
}
