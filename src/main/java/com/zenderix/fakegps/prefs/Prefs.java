/*
 * Opens the private preference file FGS lazily, caches it in a static field and seeds defaults on
 * first use. The put helpers write a key only when it is absent, so a default never overwrites a
 * saved value. They read the static field directly, so getPreferences must run first or they throw
 * NullPointerException.
 */
package com.zenderix.fakegps.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences wrapper for Shared Preferences usage
 */
public class Prefs {
    private static SharedPreferences preferences;

    public static SharedPreferences getPreferences(Context appContext){
        if(preferences == null){
            // Only the first caller's context is used. Later calls return the cached instance
            // whatever context they pass.
            preferences = appContext.getSharedPreferences("FGS", Context.MODE_PRIVATE);
            setDefaults();
        }
        return preferences;
    }

    private static void setDefaults(){
        putBooleanIfAbsent("SFR", false);
        putStringIfAbsent("SFLAT", "0.0");
        putStringIfAbsent("SFLONG", "0.0");
    }

    public static void putStringIfAbsent(String key, String value){
        if(!preferences.contains(key)){
            preferences.edit().putString(key, value).apply();
        }
    }

    public static void putBooleanIfAbsent(String key, boolean value){
        if(!preferences.contains(key)){
            preferences.edit().putBoolean(key, value).apply();
        }
    }


}
