/*
 * Handles a version-check reply: when the body parses as JSON and ResultParser counts it a
 * success, today's yyyyMMdd date is stored under "vsr_c_update". Empty, malformed or failed
 * replies leave the stored date unchanged.
 */
package com.ixlalia.app;

import android.text.TextUtils;

import com.api.result.ResultParser;
import com.ixlalia.net.DateUtils;
import com.ixlalia.util.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionCheckCallback implements ResponseCallback {
	@Override
	public final void onResponse(String content) {
		boolean valid = false;
		JSONObject data = null;
		if(!TextUtils.isEmpty(content)) {
			try {
				data = new JSONObject(content);
				valid = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		if(valid && ResultParser.isSuccess(data)) {
			PrefsStore.putString("vsr_c_update", DateUtils.formatDate("yyyyMMdd"));
		}
	}
}
