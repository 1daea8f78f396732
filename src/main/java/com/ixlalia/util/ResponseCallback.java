package com.ixlalia.util;

/**
 * Receives the text of a server response.
 */
public interface ResponseCallback {
	void onResponse(String content);
}
