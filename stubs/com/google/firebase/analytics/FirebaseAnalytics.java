package com.google.firebase.analytics;

// Stands in for com.google.firebase.analytics.FirebaseAnalytics. The served firebase-analytics
// jar is empty (the class lives in play-services-measurement-api, which is not on the package
// registry the build uses) and would need a FirebaseApp configured from google-services values,
// which the app doesn't carry. Nothing is sent anywhere: the events logged and the screen set
// are kept, and getLoggedEvents / getLoggedParams / getCurrentScreen give them back.

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;
    private static Context applicationContext;

    private final List<String> loggedEvents = new ArrayList<>();
    private final List<Bundle> loggedParams = new ArrayList<>();
    private String currentScreen;

    private FirebaseAnalytics() {
    }

    // One per application (a host that runs several in one process starts over with each).
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext();
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
        loggedParams.add(params);
    }

    /**
     * Activity and class override are ignored and any thread is accepted; the real call must run
     * on the main thread.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
    }

    public List<String> getLoggedEvents() {
        return loggedEvents;
    }

    public List<Bundle> getLoggedParams() {
        return loggedParams;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
        public static final String GENERATE_LEAD = "generate_lead";
        public static final String LOGIN = "login";
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
    }
}
