/*
 * Singleton around Firebase Remote Config that compares the installed app's version name with two
 * remotely configured versions and exposes a profile-visibility flag. The constructor sets a
 * 300-second minimum fetch interval and local defaults. Each check calls fetchAndActivate, which
 * on success refreshes the cached version arrays and flag before invoking the caller's callback.
 * needsUpdate compares the app against the minimum version and isOutDated against the current
 * version, both numerically part by part.
 */
package com.brilazo.fgc.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigController {

  public static final String ANDROID_VISIBLE_PERFIL = "ANDROID_VISIBLE_PERFIL";
  public static final String MIN_VERSION_ANDROID = "MIN_VERSION_ANDROID";
  public static final String CURRENT_VERSION_ANDROID = "CURRENT_VERSION_ANDROID";
  private static RemoteConfigController instance;
  public FirebaseRemoteConfig mFirebaseRemoteConfig;
  Context context;

  /**
   * Cached dot-split versions that hold these 1.0.0 placeholders until the first successful fetch;
   * each later successful fetch overwrites them.
   */
  String[] versionParts = {"1", "0", "0"};
  String[] minVersionParts = {"1", "0", "0"};
  String[] currentVersionParts = {"1", "0", "0"};

  boolean visiblePerfil = true;

  private RemoteConfigController(Context context) {
    if (instance != null) {
      throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
    }
    this.context = context;
    mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(300)
        .build();
    mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

    Map<String, Object> defaultConfigMap = new HashMap<>();
    defaultConfigMap.put(CURRENT_VERSION_ANDROID, "10.0.0");
    defaultConfigMap.put(MIN_VERSION_ANDROID, "10.0.0");
    defaultConfigMap.put(ANDROID_VISIBLE_PERFIL, true);

    mFirebaseRemoteConfig.setDefaultsAsync(defaultConfigMap);

  }

  /**
   * Synchronized so only one instance is built; the context from the first call is kept, and later
   * context arguments are ignored.
   */
  public static synchronized RemoteConfigController getInstance(Context context) {
    if (instance == null) {
      instance = new RemoteConfigController(context);
    }
    return instance;
  }

  public void fetchAndActivate(final RemoteConfigFetchAndActivate callback) {

    mFirebaseRemoteConfig.fetchAndActivate()
        .addOnCompleteListener(new OnCompleteListener<Boolean>() {
          @Override
          public void onComplete(Task<Boolean> task) {
            if (task.isSuccessful()) {

              try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String version = pInfo.versionName;
                // Strips a -dev suffix so 2.3.1-dev splits into 2, 3 and 1; if the package lookup
                // fails, versionParts keeps its previous value.
                if (version.contains("-")) version = version.replace("-dev", "");
                versionParts = version.split("\\.");
              } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
              }

              String minVersion = mFirebaseRemoteConfig.getString(MIN_VERSION_ANDROID);
              minVersionParts = minVersion.split("\\.");

              String currentVersion = mFirebaseRemoteConfig.getString(CURRENT_VERSION_ANDROID);
              currentVersionParts = currentVersion.split("\\.");

              visiblePerfil = mFirebaseRemoteConfig.getBoolean(ANDROID_VISIBLE_PERFIL);


              callback.onComplete(true);
            } else {
              // On a failed fetch the cached fields stay untouched and the callback receives
              // false.
              callback.onComplete(false);
            }
          }
        });
  }

  public void needsUpdate(final RemoteConfigNeedsUpdate callback) {

    fetchAndActivate(new RemoteConfigFetchAndActivate() {
      @Override
      public void onComplete(boolean success) {
        if (success && versionParts != null && versionParts.length > 0) {

          // True only when the remote minimum is strictly higher: minimum 2.1 against app 2.0.9
          // gives true, and equal versions give false.
          boolean minVersionBiggerThanVersion = compareVersionParts(minVersionParts, versionParts) > 0;

          callback.onComplete(minVersionBiggerThanVersion);

        } else {
          callback.onComplete(false);
        }
      }
    });
  }

  public void isOutDated(final RemoteConfigOutDated callback) {

    fetchAndActivate(new RemoteConfigFetchAndActivate() {
      @Override
      public void onComplete(boolean success) {
        if (success && versionParts != null && versionParts.length > 0) {

          boolean outDated = compareVersionParts(currentVersionParts, versionParts) > 0;

          callback.onComplete(outDated);

        } else {
          // A failed fetch is reported as not outdated.
          callback.onComplete(false);
        }
      }
    });
  }

  /**
   * Pads the shorter array with zeros and compares numerically: 1.10 against 1.9.5 returns 1
   * because 10 > 9, and 1.2 against 1.2.0 returns 0. Every part must be a plain integer, or
   * Integer.parseInt throws NumberFormatException.
   */
  private static int compareVersionParts(String[] a, String[] b) {
    int length = Math.max(a.length, b.length);
    for (int i = 0; i < length; i++) {
      int aPart = i < a.length ? Integer.parseInt(a[i]) : 0;
      int bPart = i < b.length ? Integer.parseInt(b[i]) : 0;
      if (aPart != bPart) return aPart < bPart ? -1 : 1;
    }
    return 0;
  }

  public boolean isVisiblePerfil() {
    return visiblePerfil;
  }

  private interface RemoteConfigFetchAndActivate {

    void onComplete(boolean success);
  }

  public interface RemoteConfigNeedsUpdate {

    void onComplete(boolean needsUpdate);
  }

  public interface RemoteConfigOutDated {

    void onComplete(boolean isOutDated);
  }

}
