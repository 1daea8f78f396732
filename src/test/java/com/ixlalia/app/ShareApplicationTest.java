/*
 * Checks the application's start-up state: manifest values, and how a stored status is adjusted on
 * create.
 */
package com.ixlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixlalia.net.DateUtils;

import org.json.JSONObject;
import org.junit.Test;

public class ShareApplicationTest extends AppTest {
	@Test
	public void startReadsVersionAndChannelFromManifest() {
		// 3 and 7 come from the test manifest, and ads start open.
		assertEquals(3, ShareApplication.versionCode);
		assertEquals(7, ShareApplication.channel);
		assertTrue(ShareApplication.isAdOpen());
	}

	@Test
	public void storedAdOffStatusIsResetAndCachedForToday() throws Exception {
		PrefsStore.putString("more_app_status2", "{\"code\":200,\"result\":{\"ad_open\":0}}");
		// Rerunning onCreate with an ad_open 0 status stored turns it into 0x108 and stamps
		// today's date beside it.
		ShareApplication.getInstance().onCreate();

		assertTrue(ShareApplication.hasAdFlag(0x108));
		assertEquals(DateUtils.formatDate("yyyyMMdd"), PrefsStore.getString("more_app_status_date2"));
		JSONObject stored = new JSONObject(PrefsStore.getString("more_app_status2"));
		assertEquals(0x108, stored.getJSONObject("result").getInt("ad_open"));
	}
}
