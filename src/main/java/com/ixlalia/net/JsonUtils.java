package com.ixlalia.net;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
	/**
	 * Returns null for null, empty or invalid text.
	 */
	public static JSONObject toJsonObject(String content) {
		if (TextUtils.isEmpty(content)) {
			return null;
		}
		try {
			return new JSONObject(content);
		} catch (JSONException e) {
			return null;
		}
	}
}
