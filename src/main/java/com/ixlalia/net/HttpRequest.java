/*
 * Base for POST requests: holds the target URL, which HttpUtils reads directly, and has subclasses
 * supply the body entity.
 */
package com.ixlalia.net;

import org.apache.http.HttpEntity;

public abstract class HttpRequest {
	/**
	 * 请求URL
	 */
	final String url;
	public HttpRequest(String url) {
		this.url = url;
	}
	public abstract HttpEntity getEntity();
}
