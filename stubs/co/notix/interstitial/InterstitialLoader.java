/*
 * Stand-in for the Notix ad SDK's interstitial loader (ad services are not rebuilt): no ad ever
 * becomes available, so the callback is kept and never called.
 */
package co.notix.interstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InterstitialLoader {
    final long zoneId;
    private Function1<InterstitialData, Unit> pending;

    InterstitialLoader(long zoneId) {
        this.zoneId = zoneId;
    }

    public void doOnNextAvailable(Function1<InterstitialData, Unit> callback) {
        pending = callback;
    }
}
