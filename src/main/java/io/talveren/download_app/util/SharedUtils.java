package io.talveren.download_app.util;

import android.content.Context;
import android.content.Intent;

import io.talveren.download_app.R;

/**
 * Sharing of text (titles and addresses) with other apps.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * Opens the system share sheet with the text as plain text.
     */
    public static void shareUrl(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_chooser_title));
        // The context may be the application context (no task of its own).
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
