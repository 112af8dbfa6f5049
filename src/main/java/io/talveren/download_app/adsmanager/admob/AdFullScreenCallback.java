/*
 * Clears the shared interstitial reference once an ad is dismissed or fails to show, so a used ad
 * is not shown again. It calls the close listener only on dismissal, then starts loading a
 * replacement with the activity kept by the owning load callback.
 */
package io.talveren.download_app.adsmanager.admob;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Gives access to the owning ad manager and the activity used for reloading.
     */
    final AdLoadCallback adLoadCallback;

    AdFullScreenCallback(AdLoadCallback adLoadCallback) {
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adLoadCallback.adMobInterstitialAd.mInterstitialAd = null;
        if (adLoadCallback.adMobInterstitialAd.mAdClosedListener != null) {
            adLoadCallback.adMobInterstitialAd.mAdClosedListener.onAdClosed();
        }
        adLoadCallback.adMobInterstitialAd.loadInterstitialAd(adLoadCallback.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        adLoadCallback.adMobInterstitialAd.mInterstitialAd = null;
        adLoadCallback.adMobInterstitialAd.loadInterstitialAd(adLoadCallback.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
