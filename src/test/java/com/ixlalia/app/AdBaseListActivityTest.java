/*
 * Checks that a list screen built on the ad base class shows the banner.
 */
package com.ixlalia.app;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdBaseListActivityTest extends AppTest {
	/**
	 * A minimal subclass supplies the list layout, from which the test reads ad_container.
	 */
	public static class ListScreen extends AdBaseListActivity {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.list);
		}
	}

	@Test
	public void listScreenShowsBannerWhileAdsAreOpen() {
		ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
		ViewGroup container = screen.findViewById(R.id.ad_container);

		// The banner is taken as the container's last child, since addView appends after the
		// layout's own views.
		TextView banner = (TextView) container.getChildAt(container.getChildCount() - 1);
		assertEquals("AD", banner.getText().toString());
	}
}
