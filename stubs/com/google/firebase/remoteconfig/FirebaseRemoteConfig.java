package com.google.firebase.remoteconfig;

// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which is
// not on the package registry the build uses and needs a Firebase project to fetch from. There is
// no server here: values set with publish() play the published config, fetchAndActivate makes
// them active, and keys with no active value answer from the defaults the app set.

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> published = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();
    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public synchronized void publish(String key, Object value) {
        published.put(key, value);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        boolean activated = !active.equals(published);
        active.clear();
        active.putAll(published);
        return Tasks.forResult(activated);
    }

    private synchronized String value(String key) {
        Object value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public String getString(String key) {
        return value(key);
    }

    /**
     * Only "true" in any case gives true; the real one also takes 1, t, yes, y and on.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(value(key));
    }
}
