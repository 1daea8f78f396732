package com.ixlalia.net;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * A POST request whose body is the given text, sent unchanged.
 */
final class StringBodyRequest extends HttpRequest {
	final String body;
	StringBodyRequest(String url, String body){
		super(url);
		this.body = body;
	}

	@Override
	public final HttpEntity getEntity() {
		try {
			// A null body gives a request with no entity. The text is sent as UTF-8.
			return body != null ? new ByteArrayEntity(body.getBytes("UTF-8")) : null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
