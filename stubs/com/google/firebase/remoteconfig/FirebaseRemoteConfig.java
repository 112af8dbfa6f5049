/*
 * Stand-in for Firebase Remote Config (Firebase is not served by the registries here). Instead of
 * Firebase's servers, fetchAndActivate() reads KEY=value lines (java.util.Properties format) from
 * the file named by the system property "remote_config.file". With no such file the fetch fails,
 * as it does offline, and the getters answer Firebase's defaults ("" and false).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String CONFIG_FILE_PROPERTY = "remote_config.file";
    private static FirebaseRemoteConfig instance;
    private Properties activated = new Properties();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches the values from the config file and activates them at once. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new IOException("no remote config file set (" + CONFIG_FILE_PROPERTY + ")"));
        }
        Properties fetched = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            fetched.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(activated);
        synchronized (this) {
            activated = fetched;
        }
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        return activated.getProperty(key, "").trim();
    }

    /** Firebase's reading of a boolean: 1, true, t, yes, y, on (any case); anything else is false. */
    public boolean getBoolean(String key) {
        switch (getString(key).toLowerCase(java.util.Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }
}
