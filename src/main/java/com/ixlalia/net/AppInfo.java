/*
 * JSON model of the app's identity sent to the server: fields default from ShareApplication's
 * statics at construction, fillFromJson overwrites them from snake_case keys, and toJson writes
 * the same keys back.
 */
package com.ixlalia.net;

import com.ixlalia.app.ShareApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo extends JsonModel{
	private static final long serialVersionUID = 5143761113553765295L;

	/**
	 * Copied when the object is built, so a model made before ShareApplication.onCreate carries
	 * the defaults 1, 100 and 0.
	 */
	public int versionCode = ShareApplication.versionCode;

	public int channel = ShareApplication.channel;
	
	public int sdkApi = ShareApplication.sdkApi;
	
	public int gameId = 2000;
	
	public int coinsType = 0;

	@Override
	protected void fillFromJson(JSONObject data) {
		// optInt yields 0 for a missing or non-numeric key, so absent fields become 0 instead of
		// keeping their defaults.
		versionCode = data.optInt("v_code");

		channel = data.optInt("channel");
		
		sdkApi = data.optInt("sdk_api");
		
		gameId = data.optInt("game_id");
		
		coinsType = data.optInt("coins_type");
	}
	public JSONObject toJson() throws JSONException {
		JSONObject data = new JSONObject();
		data.put("v_code", versionCode);
		data.put("channel", channel);
		data.put("sdk_api", sdkApi);
		data.put("game_id", gameId);
		data.put("coins_type", coinsType);
		return data;
	}
}
