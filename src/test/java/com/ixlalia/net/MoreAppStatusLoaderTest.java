/*
 * Checks that the status fetch runs at most once a day and leaves no date behind when it fails.
 */
package com.ixlalia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixlalia.app.PrefsStore;

import org.junit.Test;

public class MoreAppStatusLoaderTest extends ServerTest {
	@Test
	public void fetchesOnceADay() {
		System.setProperty("ixlalia.status.url", server.url("/actg2/?type=301"));

		MoreAppStatus status = MoreAppStatusLoader.fetchMoreAppStatus();

		assertEquals(5, status.adOpen);
		assertEquals(7, status.channel);
		assertEquals(DateUtils.formatDate("yyyyMMdd"), PrefsStore.getString("more_app_status_date2"));
		assertEquals(5, MoreAppStatusLoader.getMoreAppStatus().adOpen);
		// A second fetch on the same day returns null, because today's date is already stored.
		assertNull(MoreAppStatusLoader.fetchMoreAppStatus());
	}

	@Test
	public void failedFetchReturnsNullAndStoresNoDate() {
		System.setProperty("ixlalia.status.url", server.url("/missing/"));

		// The 404 from /missing/ makes the fetch yield null.
		assertNull(MoreAppStatusLoader.fetchMoreAppStatus());
		assertNull(PrefsStore.getString("more_app_status_date2"));
	}
}
