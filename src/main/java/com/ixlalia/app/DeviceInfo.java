/*
 * Builds a query-string fragment of device values (device id, SIM serial, brand, SDK level),
 * URL-encodes it and caches it for callers such as DeviceUid. The fields start as empty strings,
 * so a failed or refused telephony lookup still yields a string with empty values. The collecting
 * flag lets the telephony read happen at most once; after the first call the cache is non-empty
 * and is returned directly.
 */
package com.ixlalia.app;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixlalia.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class DeviceInfo {
	private static String  imsi = "";
	private static String  imei = "";
	private static String  sdkVersion = "";
	private static String brand = "";
	private static String cachedInfo = null;

	public static synchronized String getDeviceInfo() {
		String result = cachedInfo;
		if (TextUtils.isEmpty(result)) {
			try {
				if (!collecting) {
					collecting = true;
					TelephonyManager tm = (TelephonyManager) ShareApplication
							.getInstance().getSystemService(
									Context.TELEPHONY_SERVICE);
					String curImei = tm.getDeviceId();
					// The imsi field is filled from the SIM serial number returned by
					// getSimSerialNumber.
					String curImsi = tm.getSimSerialNumber();
					if (!TextUtils.isEmpty(curImsi)) {
						imsi = curImsi;
					}

					if (!TextUtils.isEmpty(curImei)) {
						imei = curImei;
					}
					sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
					String curUA =  Build.BRAND;
					if (!TextUtils.isEmpty(curUA)) {
						brand = curUA;
					}
					// The cache stays empty here; it is filled only after the string below is
					// built and encoded.
					cachedInfo = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			StringBuilder builder = new StringBuilder();
			// Separators inside a value become underscores, e.g. an id "12&3=4" is written as
			// "&imei=12_3_4", so a value cannot add parameters.
			appendParam(builder, "&imei=%s", imei);
			appendParam(builder, "&imsi=%s", imsi);
			appendParam(builder, "&ua=%s", brand);
			appendParam(builder, "&adv=%s", sdkVersion);
			result = builder.toString();
			Logger.log("", "getSoftInfo:" + result);
			try {
				// Encoding also escapes the separators, e.g. "&imei=1" becomes "%26imei%3D1", so
				// the cached value is a single opaque parameter value.
				result = URLEncoder.encode(result, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		cachedInfo = result;
		return result;
	}

	private static void appendParam(StringBuilder builder, String format,
			String data) {
		if (data != null) {
			data = data.replace("&", "_");
			data = data.replace("=", "_");
		}
		builder.append(String.format(format, data));
	}

	/**
	 * Static, so it can be declared after use; it is set once and never reset, so telephony is
	 * queried at most once per process.
	 */
	private static boolean collecting = false;
}
