/*
 * Keeps app settings as key/value pairs in one private SharedPreferences file opened through
 * static methods that all share the `settings` field. `init` must run before any getter or setter,
 * because each of them dereferences that field directly. Every write goes through `apply()`, so
 * the in-memory values change at once and the disk write happens in the background. List helpers
 * store lists as string sets, so order and duplicates are lost.
 */
package com.talrarel.app.volumebooster.production.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Pref {
    private final static String PREF_FILE = "AppProduct";

    /**
     * Null until `init` runs; `isNull` lets callers check this before touching any other method.
     */
    static SharedPreferences settings;

    public static boolean isNull(){
        return settings == null;
    }
    /**
     * The file is opened only on the first call; later calls keep that first instance whatever
     * context they pass, but still log each time.
     */
    public static void init(Context context){
        if(null == settings) {
            settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        }
        Log.i("pref","pref init");
    }
    public static void putString(String key, String defValue){
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, defValue);
        editor.apply();
    }
    public static void putInt(String key, int defValue){
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, defValue);
        editor.apply();
    }
    public static void putLong(String key, long defValue){
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, defValue);
        editor.apply();
    }
    public static void clear(String key){
        settings.edit().remove(key).apply();
    }
    public static void putBoolean(String key, boolean defValue){
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, defValue);
        editor.apply();
    }
    public static String getString(String key, String defValue){
        return settings.getString(key, defValue);
    }
    public static Set<String> getStringSet(String key, Set<String> def){
        return settings.getStringSet(key, def);
    }
    public static void putStringSet(String key, Set<String> set){
        SharedPreferences.Editor editor = settings.edit();
        editor.putStringSet(key, set);
        editor.apply();
    }
    public static boolean isContains(String key){
        return settings.contains(key);
    }
    public static int getInt(String key,int defV){
        return settings.getInt(key, defV);
    }
    public static long getLong(String key,long defV){
        return settings.getLong(key, defV);
    }
    public static boolean getBoolean(String key, boolean defV){
        return settings.getBoolean(key, defV);
    }

    public static void clearAll() {
        settings.edit().clear().apply();
    }
    /**
     * The list becomes a `HashSet`, so duplicates are dropped and order is not kept: for example,
     * ["a","b","a"] is stored as {"a","b"}.
     */
    public static void putListString(ArrayList<String> stringList, String key) {
        Set<String> set = new HashSet<>();
        set.addAll(stringList);
        settings.edit()
                .putStringSet(key, set)
                .apply();
    }
    /**
     * A missing key yields a new empty list rather than null; elements come back in the set's
     * iteration order, typed as `Object`.
     */
    public static ArrayList<Object> getList(String key) {
        Set<String> set = settings.getStringSet(key, null);
        if (null == set) return new ArrayList<>();
        return new ArrayList<Object>(Arrays.asList(set.toArray()));
    }

    /**
     * This instance method still works on the shared static field, and the caller must apply or
     * commit the returned editor itself.
     */
    public SharedPreferences.Editor getEditor(){
        return settings.edit();
    }
}
