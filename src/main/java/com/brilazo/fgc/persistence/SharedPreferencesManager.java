/*
 * Static helpers that read and write typed values in one private preferences file, the same file
 * RealmManager.clearUserInformation wipes. Each getter returns the supplied default when the key
 * is absent. Each setter writes synchronously with commit and returns whether the write succeeded.
 */
package com.brilazo.fgc.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SharedPreferencesManager {

    public static SharedPreferences getSharedPreferences(Context c) {
        // Exposes that same file so that callers can edit or clear it directly.
        return c.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
    }

    /**
     * String
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // commit blocks until the value is on disk and returns false if the write failed.
        return prefs.edit().putString(key, value).commit();
    }

    /**
     * Integer
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        // Like the other typed getters, it throws ClassCastException when the key was stored with
        // a different type, for example by putString.
        return prefs.getInt(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        return prefs.edit().putInt(key, value).commit();
    }

    /**
     * Boolean
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        return prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * Long
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        return prefs.getLong(key, defaultValue);
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences prefs;
        prefs = context.getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
        return prefs.edit().putLong(key, value).commit();
    }

}//end Class
