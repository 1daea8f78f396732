/*
 * Reads the reply envelope: success needs a non-null object whose "code" is 200, and the payload
 * sits under "result".
 */
package com.api.result;

import org.json.JSONObject;

/**
 * Reads the server's envelope {"code":200,"result":{...}}.
 */
public final class ResultParser {
	public static boolean isSuccess(JSONObject data) {
		return data != null && data.optInt("code") == 200;
	}

	public static JSONObject getResult(JSONObject data) {
		return data.optJSONObject("result");
	}
}
