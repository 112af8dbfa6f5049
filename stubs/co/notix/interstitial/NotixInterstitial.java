/*
 * Stand-in for the Notix ad SDK's interstitial ads (ad services are not rebuilt): shows nothing.
 */
package co.notix.interstitial;

public final class NotixInterstitial {
    public static final Companion Companion = new Companion();

    private NotixInterstitial() {
    }

    public static final class Companion {
        private Companion() {
        }

        public InterstitialLoader createLoader(long zoneId) {
            return new InterstitialLoader(zoneId);
        }

        public void show(InterstitialData data) {
        }
    }
}
