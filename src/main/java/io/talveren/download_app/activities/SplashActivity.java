/*
 * Runs the launch screen. It starts a six-second countdown and meanwhile initializes Firebase,
 * fetches remote config, triggers the AppUtils remote fetches, initializes the extractor with the
 * preferred localization and requests visitor data. When the countdown ends, an app-open ad is
 * shown if the application supports it, and the next screen starts either way. Starting that
 * screen also begins the write-storage permission check, whose answer comes back through
 * onRequestPermissionsResult under the same request code.
 */
package io.talveren.download_app.activities;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import co.notix.appopen.NotixAppOpen;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.talveren.download_app.App;
import io.talveren.download_app.ButtonActivity2;
import io.talveren.download_app.BuildConfig;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseActivity;
import io.talveren.download_app.databinding.ActivitySplashBinding;
import io.talveren.download_app.models.request.guide.GuideRequest;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.Localization;
import io.talveren.download_app.util.ThemeHelper;

import org.schabi.newpipe.extractor.NewPipe;

public class SplashActivity extends BaseActivity {
    /**
     * Countdown length in seconds; createTimer multiplies it by 1000, so 6 gives 6000 ms.
     */
    private static final long COUNTER_TIME = 6;
    private ActivitySplashBinding binding;
    /**
     * Kept as a field so the completion listener can read values once fetchAndActivate finishes.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        // Kept for the permission-denied toast in onRequestPermissionsResult.
        mContext = this;
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The timer starts before the remote fetches and nothing waits for them, so the six
        // seconds run however long those take.
        createTimer(COUNTER_TIME);
        // FirebaseApp is initialized explicitly before FirebaseRemoteConfig.getInstance is called.
        FirebaseApp.initializeApp(this);

        // Firebase Remote Config settings
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetched values are cached; a fetch within 3600 seconds (one hour) of the last successful
        // one reuses the cache instead of contacting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Fetch the remote ad application id and put it into the runtime meta-data
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        String appid = mFirebaseRemoteConfig.getString("APP_ID");
                        try {
                            // The app's own application info, which the running process reads;
                            // the package manager hands out a fresh copy on each call. It is
                            // loaded without meta-data, so the bundle is made here. A config
                            // without APP_ID writes nothing.
                            ApplicationInfo ai = getApplicationInfo();
                            Bundle bundle = ai.metaData;

                            if (!appid.isEmpty()) {
                                if (bundle == null) ai.metaData = new Bundle();
                                ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID",
                                        appid);
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                });

        AppUtils.fetchBlockedChannels(this);
        AppUtils.fetchTurnOnDownload(this);
        AppUtils.fetchShowYouTubeFeature(this);
        AppUtils.fetchUpdateAppUrl(this);
        AppUtils.fetchShowUpdateApp(this);

        // Keeps the downloader already registered with NewPipe and sets only the preferred
        // localization and content country.
        NewPipe.init(NewPipe.getDownloader(),
                Localization.getPreferredLocalization(this),
                Localization.getPreferredContentCountry(this));
        AppUtils.setCountryAndLanguageCode(this);
        getYouTubeGuide();

        binding.version.setText(String.format(getString(R.string.version), BuildConfig.VERSION_NAME));
    }

    private void createTimer(long time) {
        // The tick interval is one second, but onTick does nothing; only onFinish acts.
        CountDownTimer countDownTimer =
                new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // An application object that is not App has no ad to show, so the next
                        // screen opens at once.
                        final Application app = getApplication();
                        if (!(app instanceof App)) {
                            startButtonActivity2();
                            return;
                        }

                        ((App) app).showAdIfAvailable(
                                SplashActivity.this, () -> {
                                    startButtonActivity2();
                                });
                    }
                };
        countDownTimer.start();
    }

    private void startButtonActivity2() {
        Intent intent = new Intent(SplashActivity.this, ButtonActivity2.class);

        // Starts automatic app-open display with the loader held in App.appOpenLoader, just before
        // the next screen is launched.
        NotixAppOpen.Companion.startAutoShow(App.appOpenLoader);
        startActivity(intent);

        // Request the WRITE_EXTERNAL_STORAGE permission if it has not been granted yet.
        havePermissionForWriteStorage();
    }

    private void getYouTubeGuide() {
        GuideRequest request = new GuideRequest();

        // The request runs on the schedulers from applySchedulers; on success the response
        // context's visitor data is stored in ExtractorUtils for later extractor requests. A
        // failed request changes nothing.
        Retrofit2.restApi().guide(request)
                .compose(Retrofit2.applySchedulers())
                .subscribe(guideResponse -> {
                    if (guideResponse != null &&
                            guideResponse.getResponseContext() != null) {
                        String visitorData = guideResponse.getResponseContext().getVisitorData();
                        ExtractorUtils.setVisitorData(visitorData);
                    }
                }, throwable -> {

                });
    }

    /**
     * Returns false as soon as one listed permission is not granted, and true otherwise. Below API
     * 23 there are no runtime permissions, so it returns true without checking; a null context or
     * null list also returns true, and so does an empty list.
     */
    public static boolean hasPermission(final Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (final String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void onSharedIntent() {
        Intent receivedIntent = getIntent();
        String receivedAction = receivedIntent.getAction();
        String receivedType = receivedIntent.getType();

        if (receivedAction.equals(Intent.ACTION_SEND)) {
            // check mime type
            if (receivedType.startsWith("text/")) {
                receivedIntent.getStringExtra(Intent.EXTRA_TEXT);
            }
        }
    }

    /*
     * Check whether the user has granted the WRITE_EXTERNAL_STORAGE permission.
     * */
    private boolean havePermissionForWriteStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // The user has denied the permission previously
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.d("Permission Allowed", "true");
                }
                // Ask for the permission
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 950);
                // false means the request is still pending; folders are set up later in
                // onRequestPermissionsResult if the user grants it.
                return false;
            }
            initFolders();
            return true;
        } else {
            // Before API 23 permissions are granted at install, so folders are set up directly.
            initFolders();
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 950:
                // An empty result array means the request was interrupted; that case shows the
                // denial toast, the same as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted. Continue the action or workflow
                    // in your app.
                    initFolders();
                } else {
                    Toast.makeText(mContext, getString(R.string.Permissiondenied), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    private void initFolders() {
    }
}
