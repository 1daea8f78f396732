/*
 * Checks how device info is built from telephony and build values, and that the uid is its hash.
 */
package com.ixlalia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.ixlalia.util.StringHasher;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class DeviceInfoTest extends AppTest {
	@Test
	public void infoIsEscapedEncodedAndHashedIntoUid() {
		// The identity is read once a process; other tests may have read it already.
		ReflectionHelpers.setStaticField(DeviceInfo.class, "collecting", false);
		// Clearing the cached info and uid forces both to be rebuilt from the shadowed values
		// below.
		ReflectionHelpers.setStaticField(DeviceInfo.class, "cachedInfo", null);
		ReflectionHelpers.setStaticField(DeviceUid.class, "uid", null);
		TelephonyManager tm = ShareApplication.getInstance().getSystemService(TelephonyManager.class);
		shadowOf(tm).setDeviceId("35&1");
		shadowOf(tm).setSimSerialNumber("89=2");
		ReflectionHelpers.setStaticField(Build.class, "BRAND", "br&nd");

		String info = DeviceInfo.getDeviceInfo();

		// Each "&" or "=" inside a value becomes "_" (35&1 to 35_1, 89=2 to 89_2, br&nd to br_nd);
		// the joined string is then URL-encoded, "&" to %26 and "=" to %3D.
		assertEquals("%26imei%3D35_1%26imsi%3D89_2%26ua%3Dbr_nd%26adv%3D35", info);
		assertEquals(StringHasher.hash(info), DeviceUid.getUid());
	}
}
