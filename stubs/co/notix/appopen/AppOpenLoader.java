/*
 * Stand-in for the Notix ad SDK's app-open ad loader (ad services are not rebuilt): it never has an
 * ad, so callers always go on without one.
 */
package co.notix.appopen;

public class AppOpenLoader {
    final long zoneId;

    AppOpenLoader(long zoneId) {
        this.zoneId = zoneId;
    }

    public boolean isAdAvailable() {
        return false;
    }
}
