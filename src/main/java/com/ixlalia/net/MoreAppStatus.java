/*
 * Adds an ad switch to AppInfo. adOpen is read as a bit set: any positive value means ads are on,
 * and hasAdFlag requires every bit of the flag. Example: with 0x108, hasAdFlag(0x8) is true and
 * hasAdFlag(0x9) is false.
 */
package com.ixlalia.net;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppStatus extends AppInfo {
	private static final long serialVersionUID = 8832353135402106579L;
	public int adOpen = 0x108;

	@Override
	protected final void fillFromJson(JSONObject data) {
		super.fillFromJson(data);
		// A reply without ad_open yields 0, which isAdOpen reads as off.
		adOpen = data.optInt("ad_open");
	}

	public final boolean isAdOpen() {
		return adOpen > 0;
	}

	public final boolean hasAdFlag(int flag) {
		return (adOpen & flag) == flag;
	}

	@Override
	public final JSONObject toJson() throws JSONException {
		final JSONObject data = super.toJson();
		data.put("ad_open", adOpen);
		return data;
	}
}
