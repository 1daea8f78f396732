/*
 * Checks that launching shows the banner, then removes it once the background fetch returns
 * ad_open 0.
 */
package com.ixlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.ixlalia.stub.StatusServer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {
	@Test
	public void launchShowsBannerUntilFetchedStatusTurnsAdsOff() throws Exception {
		// Bound but not yet started, the server leaves the launch fetch unanswered, so the banner
		// can be checked first.
		StatusServer server = new StatusServer(0, 0);
		System.setProperty("ixlalia.status.url", server.url("/actg2/?type=301"));
		try {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			ViewGroup container = main.findViewById(R.id.ad_container);
			assertEquals(1, container.getChildCount());

			server.start();
			// Polls up to 200 times at 50 ms, about ten seconds, idling the main looper so the
			// posted status update runs.
			for (int i = 0; i < 200 && ShareApplication.isAdOpen(); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertFalse(ShareApplication.isAdOpen());
			assertEquals(0, container.getChildCount());
		} finally {
			server.stop();
		}
	}
}
