/*
 * Stand-in for the Notix ad SDK's app-open ads (ad services are not rebuilt): no ad is ever shown;
 * show() hands control straight back.
 */
package co.notix.appopen;

import android.app.Activity;

public final class NotixAppOpen {
    public static final Companion Companion = new Companion();

    private NotixAppOpen() {
    }

    public static final class Companion {
        private AppOpenLoader autoShowLoader;

        private Companion() {
        }

        public AppOpenLoader createLoader(long zoneId) {
            return new AppOpenLoader(zoneId);
        }

        /** Remembers the loader whose ads would be shown when the app comes back to the front. */
        public void startAutoShow(AppOpenLoader loader) {
            autoShowLoader = loader;
        }

        public void show(Activity activity, AppOpenLoader loader, Runnable onDismissed) {
            onDismissed.run();
        }
    }
}
