package com.ixlalia.app;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test gets its own ShareApplication from the manifest; PrefsStore must not keep the
 * previous test's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@After
	public void forgetPrefs() {
		ReflectionHelpers.setStaticField(PrefsStore.class, "prefs", null);
	}
}
