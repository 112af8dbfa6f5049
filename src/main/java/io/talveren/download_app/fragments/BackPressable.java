package io.talveren.download_app.fragments;

/**
 * A screen that handles the Back key itself before the main screen does.
 */
public interface BackPressable {
    /**
     * @return true if the press was handled here, false to let the main screen handle it
     */
    boolean onBackPressed();
}
