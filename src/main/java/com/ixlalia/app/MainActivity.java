package com.ixlalia.app;

import android.os.Bundle;

import com.ixlalia.net.MoreAppStatus;
import com.ixlalia.net.MoreAppStatusLoader;

/**
 * The launcher. Fetches the day's ad status off the UI thread and applies it on the UI thread.
 */
public class MainActivity extends AdBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final MoreAppStatus status = MoreAppStatusLoader.fetchMoreAppStatus();
				if (status != null) {
					ShareApplication.handler.post(new Runnable() {
						@Override
						public void run() {
							ShareApplication.moreAppStatus = status;
							refreshAd();
						}
					});
				}
			}
		}).start();
	}
}
