/*
 * Checks that status fields survive conversion to JSON and back, that a missing ad_open means ads
 * off, and that a flag check needs every bit.
 */
package com.ixlalia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixlalia.app.AppTest;
import com.ixlalia.app.ShareApplication;

import org.json.JSONObject;
import org.junit.Test;

public class MoreAppStatusTest extends AppTest {
	@Test
	public void roundTripKeepsEveryField() throws Exception {
		// A distinct value in each field makes a swapped or dropped field show up in the
		// comparison.
		MoreAppStatus status = new MoreAppStatus();
		status.versionCode = 11;
		status.channel = 12;
		status.sdkApi = 13;
		status.gameId = 14;
		status.coinsType = 15;
		status.adOpen = 16;

		MoreAppStatus copy = JsonModel.parse(MoreAppStatus.class, status.toJson());

		assertEquals(status.toJson().toString(), copy.toJson().toString());
		assertEquals(16, copy.adOpen);
		assertEquals(14, copy.gameId);
	}

	@Test
	public void missingAdOpenTurnsAdsOff() throws Exception {
		ShareApplication.moreAppStatus = JsonModel.parse(MoreAppStatus.class, new JSONObject("{\"game_id\":1}"));
		assertEquals(0, ShareApplication.moreAppStatus.adOpen);
		assertFalse(ShareApplication.isAdOpen());
	}

	@Test
	public void adFlagNeedsEveryBit() {
		// 0x108 is 0x100 plus 0x008, so both of those pass, while 0x109 adds bit 0x001, which is
		// unset.
		ShareApplication.moreAppStatus.adOpen = 0x108;
		assertTrue(ShareApplication.hasAdFlag(0x100));
		assertTrue(ShareApplication.hasAdFlag(0x108));
		assertFalse(ShareApplication.hasAdFlag(0x109));
	}
}
