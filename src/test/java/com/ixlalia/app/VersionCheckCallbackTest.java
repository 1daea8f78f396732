/*
 * Checks that the version check records today's date only when the reply succeeds.
 */
package com.ixlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixlalia.net.DateUtils;

import org.junit.Test;

public class VersionCheckCallbackTest extends AppTest {
	@Test
	public void successStoresToday() {
		// The date is stored under "vsr_c_update" as yyyyMMdd.
		new VersionCheckCallback().onResponse("{\"code\":200,\"result\":{}}");
		assertEquals(DateUtils.formatDate("yyyyMMdd"), PrefsStore.getString("vsr_c_update"));
	}

	@Test
	public void emptyInvalidOrFailedResponseStoresNothing() {
		VersionCheckCallback callback = new VersionCheckCallback();
		// An empty body, text that is not JSON, and code 500 must each leave the key unset.
		callback.onResponse("");
		callback.onResponse("not json");
		callback.onResponse("{\"code\":500}");
		assertNull(PrefsStore.getString("vsr_c_update"));
	}
}
