/*
 * Formats the current time with a given pattern, such as "yyyyMMdd", using the default locale and
 * time zone. A new formatter is made on each call.
 */
package com.ixlalia.net;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
	private static boolean enabled = true;

	public static String formatDate(String format) {
		return new SimpleDateFormat(format).format(getSysTime());
	}

	private static Date getSysTime() {
		return new Date();
	}
}
