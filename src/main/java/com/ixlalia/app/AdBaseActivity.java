/*
 * Base activity that gives each screen an ad manager: it is built in onCreate, told of pause and
 * resume, and handed the layout's ad container whenever a layout resource is set. Subclasses must
 * call setContentView only after super.onCreate, because adManager is null before then.
 */
package com.ixlalia.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.wtapp.ad.AdManager;

public class AdBaseActivity extends Activity {
	public AdManager adManager;
	
	/**
	 * Uses the instance built in onCreate, so calling this earlier fails on a null manager.
	 */
	public final void refreshAd(){
		adManager.refresh();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adManager = new AdManager(this);
		AdManager.onCreate();
	}
	
	@Override
	public void onDestroy() {
		AdManager.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		adManager.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adManager.onResume();
	}
	
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		RelativeLayout layout = findViewById(R.id.ad_container);
		adManager.setAdContainer(layout);
	}
}
