package io.talveren.download_app.util;

import android.content.Context;

/**
 * The streaming service the client works on.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    /**
     * The client has no service choice: it is always YouTube.
     */
    public static int getSelectedServiceId(Context context) {
        return Constants.YOUTUBE_SERVICE_ID;
    }
}
