/*
 * Reads and refreshes the ad status. getMoreAppStatus parses the reply cached in preferences and
 * falls back to a default MoreAppStatus, so it never returns null. fetchMoreAppStatus posts the
 * current status as JSON unless a successful reply is already cached for today, stores a
 * successful reply with today's date, and returns null when skipped or on any error.
 */
package com.ixlalia.net;

import com.api.result.ResultParser;
import com.ixlalia.app.PrefsStore;
import com.ixlalia.util.Logger;

import org.json.JSONObject;

public final class MoreAppStatusLoader {
	public static MoreAppStatus getMoreAppStatus() {
		MoreAppStatus moreAppStatus = null;
		try {
			String content = PrefsStore.getString("more_app_status2");
			moreAppStatus = parseStatus(content);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A missing, unparsable or unsuccessful cached reply all end here and get the built-in
		// defaults.
		if (moreAppStatus == null) {
			moreAppStatus = new MoreAppStatus();
		}
		return moreAppStatus;
	}
	
	
	private static MoreAppStatus parseStatus(String content) {
		JSONObject result = JsonUtils.toJsonObject(content);
		// Null unless ResultParser reports success; otherwise the model is built from the object
		// that ResultParser.getResult extracts.
		return !ResultParser.isSuccess(result) ? null
				: MoreAppStatus.parse(MoreAppStatus.class, ResultParser.getResult(result));
	}
	
	public static MoreAppStatus fetchMoreAppStatus() {
		MoreAppStatus moreAppStatus = null;
		try {
			String date = PrefsStore.getString("more_app_status_date2");
			String d = DateUtils.formatDate("yyyyMMdd");
			// A null stored date never equals today's string, so the first run always contacts the
			// server.
			if (!d.equals(date)) {
				String content = HttpUtils.post(
						System.getProperty("ixlalia.status.url", "http://203.0.113.10:8599/actg2/?type=301"),
						getMoreAppStatus().toJson().toString());
				Logger.log("MoreAppStatus:", "response:" + content);
				JSONObject result  = JsonUtils.toJsonObject(content);
				// Only a successful reply is cached and dated. A failed one is not stored, so the
				// next call tries again the same day, and parseStatus returns null for it.
				if(ResultParser.isSuccess(result)) {
					PrefsStore.putString("more_app_status2", content);
					PrefsStore.putString("more_app_status_date2", d);
				}
				moreAppStatus = parseStatus(content);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return moreAppStatus;
	}
}
