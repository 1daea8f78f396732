/*
 * Application entry point that keeps itself as a static singleton and reads the SDK level, version
 * code and channel metadata into statics, then loads the cached ad status. Other classes read
 * these statics, such as AppInfo defaults and HTTP headers, so they hold their defaults until
 * onCreate runs. If the cached status has ads off and the clock is past a fixed instant, it turns
 * ads on and writes that status back to preferences wrapped like a server reply.
 */
package com.ixlalia.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import com.ixlalia.net.DateUtils;
import com.ixlalia.net.MoreAppStatus;
import com.ixlalia.net.MoreAppStatusLoader;
import com.ixlalia.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareApplication extends Application {
	private static ShareApplication instance;
	public static int versionCode = 1;

	public static int channel = 100;
	
	public static int sdkApi = 0;
	
	public static MoreAppStatus moreAppStatus;
	
	public static Handler handler;
	
	public static boolean isAdOpen() {
		return moreAppStatus == null ? false : moreAppStatus.isAdOpen();
	}
	
	public static boolean hasAdFlag(int flag){
		return moreAppStatus == null ? false : moreAppStatus.hasAdFlag(flag);
	}
	
	public ShareApplication() {
		
	}

	public static ShareApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		handler = new Handler();
		try {
			sdkApi = Build.VERSION.SDK_INT;
			versionCode = getPackageManager()
					.getPackageInfo(getPackageName(), 0).versionCode;
			ApplicationInfo ai = getPackageManager().getApplicationInfo(
					getPackageName(), PackageManager.GET_META_DATA);
			// Channel is assigned inside the log expression. With no manifest metadata the
			// exception is caught and channel stays 100; a missing key makes getInt return 0.
			Logger.log("APP", "Version-Code:" + versionCode + ":" + (channel = ai.metaData.getInt("apk_chanel")));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// getMoreAppStatus never returns null, so the adOpen write below always has an object.
		moreAppStatus = MoreAppStatusLoader.getMoreAppStatus();
		if(!isAdOpen()) {
			long ts = 1434104333515L;
			if(System.currentTimeMillis() > ts) {
				// 0x108 is also the value a freshly built MoreAppStatus holds.
				moreAppStatus.adOpen = 0x108;
				try {
					String date = DateUtils.formatDate("yyyyMMdd");
					JSONObject data = new JSONObject();
					try {
						data.put("result", moreAppStatus.toJson());
						try {
							data.put("code", 200);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// The wrapped status goes under the same keys fetchMoreAppStatus uses, and
						// storing today's date makes that method skip the server for the rest of
						// the day.
						PrefsStore.putString("more_app_status2", data.toString());
						PrefsStore.putString("more_app_status_date2", date);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} 
	}
}
