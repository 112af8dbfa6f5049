package io.talveren.download_app.adsmanager.admob;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import io.talveren.download_app.adsmanager.nativead.AppNativeAdView;
import io.talveren.download_app.fragments.discover.adapter.VideoListAdapter;

/**
 * Native ads for list headers, and the ad unit ids of the app's ads in one place.
 */
public final class AdMobConfig {
    static final String NATIVE_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
    static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000002";

    private AdMobConfig() {
    }

    /**
     * Loads a native ad into the view; the view stays hidden when none loads.
     */
    public static void showNativeAd(Activity activity, AppNativeAdView nativeAdView) {
        showNativeAd(activity, nativeAdView, null, null);
    }

    /**
     * As above; once an ad has loaded, the header holding the view is also set on the adapter, so
     * a list without an ad gets no empty header.
     */
    public static void showNativeAd(Activity activity, AppNativeAdView nativeAdView, VideoListAdapter adapter, View header) {
        new AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    // The screen may be gone by the time the ad arrives.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    nativeAdView.setNativeAd(nativeAd);
                    if (adapter != null) {
                        adapter.setHeader(header);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        nativeAdView.destroyNativeAd();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void destroyNativeAd(AppNativeAdView nativeAdView) {
        if (nativeAdView != null) {
            nativeAdView.destroyNativeAd();
        }
    }
}
