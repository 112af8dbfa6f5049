/*
 * Handles the outcome of each interstitial load. On success it stores the ad, resets the retry
 * count and attaches a full-screen callback that reloads after the ad is used. On failure it
 * clears the ad and schedules another load after an exponential delay.
 */
package io.talveren.download_app.adsmanager.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

class AdLoadCallback extends InterstitialAdLoadCallback {
    final AdMobInterstitialAd adMobInterstitialAd;
    final Activity activity;

    AdLoadCallback(AdMobInterstitialAd adMobInterstitialAd, Activity activity) {
        this.adMobInterstitialAd = adMobInterstitialAd;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        adMobInterstitialAd.mInterstitialAd = interstitialAd;
        adMobInterstitialAd.retryAttempt = 0;
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        adMobInterstitialAd.mInterstitialAd = null;
        adMobInterstitialAd.retryAttempt++;
        // Exponential backoff, capped at 2^6 seconds
        final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, adMobInterstitialAd.retryAttempt)));
        // Posted on the main looper so the retried load runs on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> adMobInterstitialAd.loadInterstitialAd(activity), delayMillis);
    }
}
