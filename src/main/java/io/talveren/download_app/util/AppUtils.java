package io.talveren.download_app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.annimon.stream.Optional;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.talveren.download_app.App;
import io.talveren.download_app.local.history.HistoryRecordManager;
import io.talveren.download_app.models.response.BlockedChannelResponse;
import io.talveren.download_app.settings.PreferenceHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    /**
     * Returns false when the connectivity service is missing or there is no active network, so
     * callers never get null.
     */
    public static boolean isOnline(Context context) {
        return Optional.ofNullable((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                                            .map(ConnectivityManager::getActiveNetworkInfo)
                                            .map(NetworkInfo::isConnected)
                                            .orElse(false);
    }

    /**
     * Prefers the country of the mobile network, upper-cased, and falls back to the default
     * locale's country when there is no telephony service or the network country is empty, as on
     * many Wi-Fi-only devices. The fallback can itself be an empty string.
     */
    public static String getDeviceCountryIso(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryIso = null;

        if (telephonyManager != null) {
            countryIso = telephonyManager.getNetworkCountryIso().toUpperCase(Locale.ENGLISH);
        }
        if (TextUtils.isEmpty(countryIso)) {
            countryIso = Locale.getDefault().getCountry();
        }
        return countryIso;
    }

    /**
     * With a display density of 2.0, 8 dp becomes 16.0 and is cast to 16 px. The cast truncates,
     * so 1.5 px becomes 1.
     */
    public static int dpToPx(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Stores the country and language once, so getCountryCode and getLanguageCode can read them
     * later without querying telephony again.
     */
    public static void setCountryAndLanguageCode(Context context){
        String countryCode = AppUtils.getDeviceCountryIso(context);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("country_code", !TextUtils.isEmpty(countryCode) ? countryCode : Locale.getDefault().getCountry());
        editor.putString("language_code", Locale.getDefault().getLanguage());
        editor.apply();
    }

    public static String getCountryCode(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("country_code", Locale.getDefault().getCountry());
    }

    public static String getLanguageCode(Context context){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("language_code", Locale.getDefault().getLanguage());
    }

    /**
     * A session counts as signed in only when the cookie string holds a LOGIN_INFO entry. Any
     * other non-empty cookie gives false.
     */
    public static boolean isLoggedIn(){
        return !TextUtils.isEmpty(getCookies()) && getCookies().contains("LOGIN_INFO");
    }

    /**
     * Reads the primary COOKIE key first and uses COOKIE_COPY only when the primary is empty.
     * saveCookies writes only the primary, and signOut removes both.
     */
    public static String getCookies(){
        String cookie = SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.COOKIE.name());
        if(TextUtils.isEmpty(cookie)){
            cookie = SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.COOKIE_COPY.name());
        }
        return cookie;
    }

    public static void saveCookies(String cookie){
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.COOKIE.name(), cookie);
    }

    /**
     * Builds the header as "SAPISIDHASH T_H", where T is the current Unix time in seconds and H is
     * the SHA-1 hex of "T SAPISID origin". With T = 1000 and SAPISID "xyz", H is the hash of "1000
     * xyz" plus the origin. The timestamp is repeated in the header so the hash can be checked
     * against it.
     */
    public static String getAuthorization(String cookies) {
        String origin = "https://www.youtube.com";
        String timeNow = String.valueOf(new Date().getTime() / 1000);
        String input = timeNow + " " + getSAPISID(cookies) + " " + origin;
        return "SAPISIDHASH " + timeNow + "_" + hashString(input);
    }

    /**
     * For "a=1; SAPISID=xyz; b=2", splitting on ";" gives " SAPISID=xyz", and the part after "="
     * is "xyz". The first entry that contains the name wins. Returns an empty string when no entry
     * matches.
     */
    public static String getSAPISID(String cookie) {
        String[] cookies = cookie.split(";");
        for(String argument : cookies) {
            if(argument.contains("SAPISID")) {
                return argument.split("=")[1];
            }
        }
        return "";
    }

    /**
     * Returns an empty string if SHA-1 is unavailable, so the header would then carry an empty
     * hash.
     */
    private static String hashString(String input) {
        String sha1 = "";
        try {
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            crypt.reset();
            crypt.update(input.getBytes(StandardCharsets.UTF_8));
            sha1 = byteToHex(crypt.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sha1;
    }

    /**
     * Each byte is printed as two lowercase hex digits. A negative byte such as -1 gives "ff", so
     * a 20-byte SHA-1 digest always gives 40 characters.
     */
    private static String byteToHex(final byte[] hash)
    {
        Formatter formatter = new Formatter();
        for (byte b : hash) {
            formatter.format("%02x", b);
        }
        String result = formatter.toString();
        formatter.close();
        return result;
    }

    public static void saveUserName(String userName){
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_NAME.name(), userName);
    }

    public static void saveUserEmail(String userEmail){
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_EMAIL.name(), userEmail);
    }

    public static void saveUserAvatar(String userAvatar){
        SharedPrefsHelper.setStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_AVATAR.name(), userAvatar);
    }

    public static String getUserName(){
        return SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_NAME.name());
    }

    public static String getUserEmail(){
        return SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_EMAIL.name());
    }

    public static String getUserAvatar(){
        return SharedPrefsHelper.getStringPrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_AVATAR.name());
    }

    /**
     * Removes both cookie copies, the profile fields and the app preferences, then deletes all
     * stream history.
     */
    public static void signOut(){
        SharedPrefsHelper.removePrefs(App.getAppContext(), SharedPrefsHelper.Key.COOKIE_COPY.name());
        SharedPrefsHelper.removePrefs(App.getAppContext(), SharedPrefsHelper.Key.COOKIE.name());
        SharedPrefsHelper.removePrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_NAME.name());
        SharedPrefsHelper.removePrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_EMAIL.name());
        SharedPrefsHelper.removePrefs(App.getAppContext(), SharedPrefsHelper.Key.USER_AVATAR.name());
        PreferenceHelper.INSTANCE.removePreferences();

        HistoryRecordManager historyRecordManager = new HistoryRecordManager(App.getAppContext());
        // The history delete runs as fire-and-forget. Success and errors are both ignored, so
        // signOut returns before the delete finishes.
        historyRecordManager.deleteWholeStreamHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(howManyDeleted -> {}, throwable -> {});
    }

    public static boolean isYouTubeVideo(String input){
        // matches() requires the whole input to be one URL, such as a youtu.be link or a
        // youtube.com link with query parameters. Group 1 captures the 11-character video id.
        Pattern pattern = Pattern.compile("https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(input);
        boolean result = matcher.matches();
        if(result){
            // A channel URL that also fits the video pattern is rejected, so callers can treat the
            // two kinds separately.
            result = !isYouTubeChannel(input);
        }
        return result;
    }

    /**
     * Uses the same pattern as isYouTubeVideo but does no channel check. It returns group 1, the
     * 11-character id, or an empty string when the whole input does not match.
     */
    public static String getVideoId(String input){
        Pattern pattern = Pattern.compile("https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(input);

        String videoId = "";
        if(matcher.matches()){
            videoId = matcher.group(1);
        }
        return videoId;
    }

    /**
     * Each Remote Config fetch below sets a minimum fetch interval of 0, so every call asks the
     * server instead of serving a cached value. The success listener is tied to the activity's
     * lifecycle. A failed fetch writes nothing and leaves the previous stored list in place.
     */
    public static void fetchBlockedChannels(Activity activity){
        FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        mRemoteConfig.setConfigSettingsAsync(configSettings);

        mRemoteConfig.fetchAndActivate().addOnSuccessListener(activity, it -> {
            String blockedChannels = mRemoteConfig.getString("BLOCKED_CHANNELS");
            // An empty parameter, a null parse result and an empty or missing channel list all
            // store an empty list, which clears any earlier block list.
            if(!TextUtils.isEmpty(blockedChannels)){
                Gson gson = new Gson();
                BlockedChannelResponse blockedChannelResponse = gson.fromJson(blockedChannels, BlockedChannelResponse.class);
                if(blockedChannelResponse != null && blockedChannelResponse.getChannels() != null && !blockedChannelResponse.getChannels().isEmpty()){
                    SharedPrefsHelper_vidmate_app.saveListPrefs(activity, SharedPrefsHelper_vidmate_app.Key.BLOCKED_CHANNELS.name(), blockedChannelResponse.getChannels());
                }else{
                    SharedPrefsHelper_vidmate_app.saveListPrefs(activity, SharedPrefsHelper_vidmate_app.Key.BLOCKED_CHANNELS.name(), new ArrayList<>());
                }
            }else{
                SharedPrefsHelper_vidmate_app.saveListPrefs(activity, SharedPrefsHelper_vidmate_app.Key.BLOCKED_CHANNELS.name(), new ArrayList<>());
            }
        });
    }

    /**
     * Compares uploaderUrl to each stored entry as an exact string, so the same channel in a
     * different URL form is not treated as blocked.
     */
    public static boolean isDownloadBlocked(Activity activity, String uploaderUrl){
        List<String> blockedChannels = SharedPrefsHelper_vidmate_app.loadListPrefs(activity, SharedPrefsHelper_vidmate_app.Key.BLOCKED_CHANNELS.name());
        return blockedChannels.contains(uploaderUrl);
    }

    public static void fetchShowYouTubeFeature(Activity activity){
        FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        mRemoteConfig.setConfigSettingsAsync(configSettings);

        mRemoteConfig.fetchAndActivate().addOnSuccessListener(activity, it -> {
            // The Remote Config parameter name is the preference key's enum name, so both stores
            // use the same key text.
            boolean showYouTubeFeature = mRemoteConfig.getBoolean(SharedPrefsHelper_vidmate_app.Key.SHOW_YOUTUBE_FEATURE.name());
            SharedPrefsHelper_vidmate_app.setBooleanPrefs(activity, SharedPrefsHelper_vidmate_app.Key.SHOW_YOUTUBE_FEATURE.name(), showYouTubeFeature);
        });
    }

    public static boolean isShowYouTubeFeature(Context context){
        return SharedPrefsHelper_vidmate_app.getBooleanPrefs(context, SharedPrefsHelper_vidmate_app.Key.SHOW_YOUTUBE_FEATURE.name());
    }

    public static void fetchTurnOnDownload(Activity activity){
        FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        mRemoteConfig.setConfigSettingsAsync(configSettings);

        mRemoteConfig.fetchAndActivate().addOnSuccessListener(activity, it -> {
            // This parameter is named by a literal string that matches the TURN_ON_DOWNLOAD key
            // name.
            boolean turnedOnDownload = mRemoteConfig.getBoolean("TURN_ON_DOWNLOAD");
            SharedPrefsHelper_vidmate_app.setBooleanPrefs(activity, SharedPrefsHelper_vidmate_app.Key.TURN_ON_DOWNLOAD.name(), turnedOnDownload);
        });
    }

    /**
     * Reads only the value stored by the last successful fetchTurnOnDownload.
     */
    public static boolean isTurnedOnDownload(Activity activity){
        return SharedPrefsHelper_vidmate_app.getBooleanPrefs(activity, SharedPrefsHelper_vidmate_app.Key.TURN_ON_DOWNLOAD.name());
    }

    public static void fetchUpdateAppUrl(Activity activity){
        FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        mRemoteConfig.setConfigSettingsAsync(configSettings);

        mRemoteConfig.fetchAndActivate().addOnSuccessListener(activity, it -> {
            // An unset remote string is stored as it is returned, which clears any earlier URL.
            String updateAppUrl = mRemoteConfig.getString(SharedPrefsHelper_vidmate_app.Key.UPDATE_APP_URL.name());
            SharedPrefsHelper_vidmate_app.setStringPrefs(activity, SharedPrefsHelper_vidmate_app.Key.UPDATE_APP_URL.name(), updateAppUrl);
        });
    }

    public static void fetchShowUpdateApp(Activity activity){
        FirebaseRemoteConfig mRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        mRemoteConfig.setConfigSettingsAsync(configSettings);

        mRemoteConfig.fetchAndActivate().addOnSuccessListener(activity, it -> {
            boolean showUpdateApp = mRemoteConfig.getBoolean(SharedPrefsHelper_vidmate_app.Key.SHOW_UPDATE_APP.name());
            SharedPrefsHelper_vidmate_app.setBooleanPrefs(activity, SharedPrefsHelper_vidmate_app.Key.SHOW_UPDATE_APP.name(), showUpdateApp);
        });
    }

    /**
     * Returns the stored copy written by fetchShowUpdateApp. Before the first successful fetch,
     * the result is the helper's default.
     */
    public static boolean isShowUpdateApp(Context context){
        return SharedPrefsHelper_vidmate_app.getBooleanPrefs(context, SharedPrefsHelper_vidmate_app.Key.SHOW_UPDATE_APP.name());
    }

    public static String getUpdateAppUrl(Context context){
        return SharedPrefsHelper_vidmate_app.getStringPrefs(context, SharedPrefsHelper_vidmate_app.Key.UPDATE_APP_URL.name());
    }

    /**
     * find() lets text come before "youtube.com", as in a full channel URL.
     */
    public static boolean isYouTubeChannel(String input){
        Pattern pattern = Pattern.compile("youtube.com\\/channel\\/([^#\\&\\?]*).*", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * Group 1 stops at the first '#', '&' or '?', so ".../channel/abc?x=1" gives "abc". Returns an
     * empty string when there is no match.
     */
    public static String getChannelId(String input){
        Pattern pattern = Pattern.compile("youtube.com\\/channel\\/([^#\\&\\?]*).*", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(input);

        String channelId = "";
        if(matcher.find()){
            channelId = matcher.group(1);
        }
        return channelId;
    }

    public static void hideSoftKeyboard(Activity activity) {
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            View currentFocusedView = activity.getCurrentFocus();
            // With no focused view in the window, a new detached View is used so that there is
            // still a View to pass for the hide request.
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns the display name with its last extension removed. The name comes from the content
     * provider for content URIs and from the last path segment otherwise.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        try {
            if (uri.getScheme().equals("content")) {
                try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (columnIndex > -1) {
                            result = cursor.getString(columnIndex);
                        }
                    }
                }
            }
            // This fallback covers non-content schemes and providers that have no display-name
            // column. For "/music/song.mp3" it gives "song.mp3".
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
            // Requiring a dot past index 0 keeps names such as ".nomedia" whole. "a.b.mp3" becomes
            // "a.b".
            if(result.indexOf(".") > 0){
                result = result.substring(0, result.lastIndexOf("."));
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null only when the Activity is not a FragmentActivity. A Context with no Activity
     * makes getActivity throw instead.
     */
    public static FragmentManager getFragmentManager(Context context) {
        Activity activity = getActivity(context);
        if ((activity instanceof FragmentActivity)) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            return fragmentActivity.getSupportFragmentManager();
        }
        return null;
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            throw new NullPointerException("Context must not be null");
        }
        // Unwraps wrappers such as themed contexts until an Activity is found. The application
        // context ends in a non-wrapper base context, so it reaches the throw below.
        while ((context instanceof ContextWrapper)) {
            if ((context instanceof Activity)) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("The Context is not an Activity context!");
    }
}
