/*
 * Wraps the default SharedPreferences so callers can read string values by key.
 */
package com.callerel.popularringtones;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the app's default preferences; a key with no value reads as an empty string.
 */
public class RingtonesSharedPreferences {

    private SharedPreferences preferences;

    public RingtonesSharedPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        // An absent key reads as "", which is the value the favorite test expects for every file
        // not stored.
        return preferences.getString(key, "");
    }
}
