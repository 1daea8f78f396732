/*
 * Lazily derives a device id by hashing the encoded device-info string and keeps it in a static;
 * it is not synchronized.
 */
package com.ixlalia.app;

import android.text.TextUtils;

import com.ixlalia.util.StringHasher;

public final class DeviceUid {
	private static String uid;
	public static String getUid(){
		if(TextUtils.isEmpty(uid)) {
			uid = (StringHasher.hash(DeviceInfo.getDeviceInfo())) ;
		} 
		return uid;
	}
}
