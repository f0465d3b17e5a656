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

          int versionIntValue = 0;
          int multiplier = 1;

          // Version
          for (int i = versionParts.length - 1; i >= 0; i--) {
            int versionIntPart = Integer.valueOf(versionParts[i]);
            versionIntValue = versionIntValue + (versionIntPart * multiplier);
            multiplier = multiplier * 10;
          }

          // Min Version
          int minVersionIntValue = 0;
          multiplier = 1;
          for (int i = minVersionParts.length - 1; i >= 0; i--) {
            int minVersionIntPart = Integer.valueOf(minVersionParts[i]);
            minVersionIntValue = minVersionIntValue + (minVersionIntPart * multiplier);
            multiplier = multiplier * 10;
          }
          boolean minVersionBiggerThanVersion = minVersionIntValue > versionIntValue;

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

          int versionIntValue = 0;
          int multiplier = 1;

          // Version
          for (int i = versionParts.length - 1; i >= 0; i--) {
            int versionIntPart = Integer.valueOf(versionParts[i]);
            versionIntValue = versionIntValue + (versionIntPart * multiplier);
            multiplier = multiplier * 10;
          }

          // Current Version
          int currentVersionIntValue = 0;
          multiplier = 1;
          for (int i = currentVersionParts.length - 1; i >= 0; i--) {
            int currentVersionIntPart = Integer.valueOf(currentVersionParts[i]);
            currentVersionIntValue = currentVersionIntValue + (currentVersionIntPart * multiplier);
            multiplier = multiplier * 10;
          }

          boolean outDated = currentVersionIntValue > versionIntValue;

          callback.onComplete(outDated);

        } else {
          callback.onComplete(false);
        }
      }
    });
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
