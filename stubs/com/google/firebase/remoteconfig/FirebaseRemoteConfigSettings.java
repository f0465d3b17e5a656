package com.google.firebase.remoteconfig;

// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config,
// not on the package registry the build uses; see FirebaseRemoteConfig). Its one setting, the
// fetch interval, spaces out requests to a server, and there is none.

public class FirebaseRemoteConfigSettings {

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
