package io.talveren.download_app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import co.notix.appopen.AppOpenLoader;
import co.notix.appopen.NotixAppOpen;
import co.notix.interstitial.InterstitialLoader;
import co.notix.interstitial.NotixInterstitial;

import io.talveren.download_app.util.BridgeStateSaverInitializer;
import io.talveren.download_app.util.DownloaderImpl;

import org.schabi.newpipe.extractor.NewPipe;

/**
 * The application: keeps the app context, registers the extractor's downloader and owns the
 * app-open and interstitial ad loaders. WorkManager initializes on demand from this class's
 * configuration.
 */
public class App extends Application implements Configuration.Provider {
    private static final long NOTIX_ZONE_ID = 0L;
    private static Context appContext;
    public static AppOpenLoader appOpenLoader;
    public static InterstitialLoader mInterstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        NewPipe.init(DownloaderImpl.getInstance());
        BridgeStateSaverInitializer.init(this);
        appOpenLoader = NotixAppOpen.Companion.createLoader(NOTIX_ZONE_ID);
        mInterstitialAd = NotixInterstitial.Companion.createLoader(NOTIX_ZONE_ID);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Shows the app-open ad when one is loaded; the listener runs once it is dismissed, or at
     * once when there is no ad to show.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (appOpenLoader == null || !appOpenLoader.isAdAvailable()) {
            listener.onShowAdComplete();
            return;
        }
        NotixAppOpen.Companion.show(activity, appOpenLoader, listener::onShowAdComplete);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
