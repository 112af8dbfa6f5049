/*
 * Lazily created singleton that holds the current AdMob interstitial, its retry count and its
 * close listener, which the load and full-screen callbacks in this package update directly. init
 * starts a load cycle, and those callbacks keep it going after each failure or dismissal.
 * showInterstitialAd keeps a call counter in shared preferences. When the counter is a multiple of
 * the stored cap, it shows the next available Notix interstitial held by App.
 */
package io.talveren.download_app.adsmanager.admob;

import android.annotation.SuppressLint;
import android.app.Activity;

import co.notix.interstitial.NotixInterstitial;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.talveren.download_app.App;
import io.talveren.download_app.util.SharedPrefsHelper;

import kotlin.Unit;

public class AdMobInterstitialAd {
    private static AdMobInterstitialAd mInstance = null;
    private static final int INTERSTITIAL_CAP_CONFIG_DEFAULT = 5;
    InterstitialAd mInterstitialAd;
    @SuppressLint("StaticFieldLeak")
    static App app;
    /**
     * Reset to 0 on a successful load and increased on each failure; it sets the backoff delay.
     */
    int retryAttempt;


    AdClosedListener mAdClosedListener;

    public static AdMobInterstitialAd getInstance() {
        if (mInstance == null) {
            mInstance = new AdMobInterstitialAd();
        }
        return mInstance;
    }

    public void init(final Activity activity) {
        loadInterstitialAd(activity);
    }

    final void loadInterstitialAd(final Activity activity) {
        InterstitialAd.load(activity, AdMobConfig.INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new AdLoadCallback(this, activity));
    }

    public void showInterstitialAd(Activity activity, AdClosedListener adClosedListener) {
        long interstitialCapCounter = SharedPrefsHelper.getLongPrefs(activity, SharedPrefsHelper.Key.INTERSTITIAL_CAP_COUNTER.name(), 1L);
        long interstitialCap = SharedPrefsHelper.getLongPrefs(activity, SharedPrefsHelper.Key.INTERSTITIAL_CAP.name(), INTERSTITIAL_CAP_CONFIG_DEFAULT);

        // The listener runs right away, before any ad is shown and whether or not one is shown.
        adClosedListener.onAdClosed();
        // Every interstitialCap-th call shows the next Notix interstitial as soon as one is
        // available
        if (interstitialCapCounter % interstitialCap == 0) {
            App.mInterstitialAd.doOnNextAvailable(result -> {
                if(result != null) {
                    NotixInterstitial.Companion.show(result);
                }
                return Unit.INSTANCE;
            });
        }

        // With the defaults, counter values 1 to 4 skip the ad, 5 triggers the Notix ad, and 6 is
        // saved next.
        SharedPrefsHelper.setLongPrefs(activity, SharedPrefsHelper.Key.INTERSTITIAL_CAP_COUNTER.name(), interstitialCapCounter + 1);
    }

    public interface AdClosedListener {
        void onAdClosed();
    }
}
