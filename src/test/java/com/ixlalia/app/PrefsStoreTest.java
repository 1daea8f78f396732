package com.ixlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PrefsStoreTest extends AppTest {
	@Test
	public void storedValueIsReadBackAndEmptyValueRemovesKey() {
		PrefsStore.putString2("k", "v");
		assertEquals("v", PrefsStore.getString2("k"));

		PrefsStore.putString2("k", "");
		assertFalse(ShareApplication.getInstance().getSharedPreferences("ilook", 0).contains("k"));
	}
}
