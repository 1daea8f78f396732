/*
 * Hashes text into a compact identifier; tests expect the device uid to equal the hash of the
 * device info.
 */
package com.ixlalia.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class StringHasher {
	/**
	 * The MD5 digest of the UTF-8 text, as 32 lower-case hex digits.
	 */
	public static String hash(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					text.getBytes(StandardCharsets.UTF_8));
			StringBuilder builder = new StringBuilder();
			for (byte b : digest) {
				// %02x pads each byte to two digits and prints negative bytes unsigned, so -1
				// gives "ff".
				builder.append(String.format("%02x", b));
			}
			return builder.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
