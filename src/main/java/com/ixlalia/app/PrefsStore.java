/*
 * Static string store over the private "ilook" shared preferences, opened lazily through the
 * application instance. It must not be used before ShareApplication.onCreate has run.
 */
package com.ixlalia.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PrefsStore {
	private static SharedPreferences prefs;

	private static SharedPreferences getPrefs() {
		if (prefs == null) {
			prefs = ShareApplication.getInstance().getSharedPreferences(
					"ilook", Context.MODE_PRIVATE);
		}
		return prefs;
	}

	public static String getString(String key) {
		// An empty or null key reads as null without opening the preferences.
		return !TextUtils.isEmpty(key) ? getPrefs().getString(key, null) : null;
	}

	public static void putString(String key, String value) {
		SharedPreferences prefs = getPrefs();
		// Storing null or "" deletes the key, so a later getString returns null; commit writes
		// synchronously.
		if (TextUtils.isEmpty(value)) {
			prefs.edit().remove(key).commit();
		} else {
			prefs.edit().putString(key, value).commit();
		}
	}
}
