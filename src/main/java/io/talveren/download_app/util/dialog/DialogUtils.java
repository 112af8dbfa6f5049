package io.talveren.download_app.util.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Small dialogs the screens share.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Shows a dialog with the title, the message and two buttons, each with its listener.
     */
    public static AlertDialog show(Context context, String title, String message,
                                   String positiveText, DialogInterface.OnClickListener positiveListener,
                                   String negativeText, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
