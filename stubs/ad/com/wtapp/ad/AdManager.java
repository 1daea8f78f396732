package com.wtapp.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalia.app.ShareApplication;

/**
 * Stand-in for the ad SDK's manager: it serves no ads. While ShareApplication.isAdOpen() it shows
 * a plain placeholder banner, one solid colour with the word "AD", in the ad container.
 */
public class AdManager {
	private final Activity activity;
	private RelativeLayout container;
	private TextView banner;

	public AdManager(Activity activity) {
		this.activity = activity;
	}

	public static void onCreate() {
	}

	public static void onDestroy() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	/**
	 * A null container is allowed: then nothing shows.
	 */
	public void setAdContainer(RelativeLayout container) {
		this.container = container;
		banner = null;
		refresh();
	}

	/**
	 * Applies the current ad status again: adds or removes the banner.
	 */
	public void refresh() {
		if (container == null) {
			return;
		}
		if (!ShareApplication.isAdOpen()) {
			container.removeView(banner);
			banner = null;
		} else if (banner == null) {
			banner = new TextView(activity);
			banner.setText("AD");
			banner.setTextColor(Color.WHITE);
			banner.setBackgroundColor(0xFF1565C0);
			banner.setGravity(Gravity.CENTER);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, 120);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			container.addView(banner, params);
		}
	}
}
