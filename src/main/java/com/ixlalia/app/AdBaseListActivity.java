/*
 * Gives a ListActivity the same ad wiring: the manager is created in onCreate, told of pause and
 * resume, and bound to the ad container when a layout resource is set. setContentView must
 * therefore come after super.onCreate.
 */
package com.ixlalia.app;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.wtapp.ad.AdManager;

public class AdBaseListActivity extends ListActivity {
	public AdManager adManager;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adManager = new AdManager(this);
		AdManager.onCreate();
	}
	
	@Override
	protected void onDestroy() {
		AdManager.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		adManager.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adManager.onResume();
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Whatever findViewById returns for ad_container, including null when the layout lacks
		// that view, is handed to the manager as is.
		RelativeLayout layout = findViewById(R.id.ad_container);
		adManager.setAdContainer(layout);
	}
}
