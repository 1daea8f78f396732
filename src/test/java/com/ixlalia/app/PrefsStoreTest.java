/*
 * Checks the preferences wrapper's write and read.
 */
package com.ixlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;

public class PrefsStoreTest extends AppTest {
	@Test
	public void storedValueIsReadBackAndEmptyValueRemovesKey() {
		PrefsStore.putString("k", "v");
		assertEquals("v", PrefsStore.getString("k"));

		PrefsStore.putString("k", "");
		// Looks in the "ilook" preferences file directly, where the key must be gone rather than
		// hold an empty string.
		assertFalse(ShareApplication.getInstance().getSharedPreferences("ilook", Context.MODE_PRIVATE).contains("k"));
	}
}
