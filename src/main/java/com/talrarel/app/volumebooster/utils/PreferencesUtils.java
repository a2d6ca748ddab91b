/*
 * Wraps one private SharedPreferences file named after the app's package in static getters and
 * setters. `init` must run before any other call, since all of them use the static field it sets.
 * The one-argument getters fall back to false, "" or 0. Each setter writes through a fresh editor
 * and applies it on its own, so several puts are not grouped together.
 */
package com.talrarel.app.volumebooster.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    private static SharedPreferences sharedPreferences;

    /**
     * Each call replaces the stored instance.
     */
    public static void init(Context context){
        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call, so every setter makes its own separate `apply()`.
     */
    private static SharedPreferences.Editor editor(){
        return sharedPreferences.edit();
    }

    public static void putBoolean(String key, boolean value) {
        editor().putBoolean(key, value).apply();
    }
    public static boolean getBoolean(String key, boolean default_value){
        return sharedPreferences.getBoolean(key, default_value);
    }
    public static boolean getBoolean(String key){
        return getBoolean(key,false);
    }

    public static void putString(String key, String value)
    {
        editor().putString(key, value).apply();
    }
    /**
     * A missing key and a stored empty string both come back as "", so the two cases can't be told
     * apart here.
     */
    public static String getString(String key)
    {
        return getString(key,"");
    }
    public static String getString(String key, String default_value)
    {
        return sharedPreferences.getString(key, default_value);
    }

    public static void putInteger(String key, int value) {
        editor().putInt(key, value).apply();
    }
    /**
     * Returns 0 when the key is absent, which is the same result as a stored 0.
     */
    public static int getInteger(String key) {return sharedPreferences.getInt(key, 0);}
    public static int getInteger(String key, int default_value) {
        return sharedPreferences.getInt(key, default_value);
    }

    public static void putLong(String key, long value) {editor().putLong(key, value).apply();}
    public static long getLong(String key) {return sharedPreferences.getLong(key, 0);}
    public static long getLong(String key, long default_value) {return sharedPreferences.getLong(key, default_value);}
}
