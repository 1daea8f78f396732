/*
 * Unchecked exception for failed HTTP calls. It carries the response status code, or -1 when there
 * is none, as with a missing status line or a wrapped error.
 */
package com.ixlalia.net;

public final class HttpException extends RuntimeException {
	private static final long serialVersionUID = -3537304844268409258L;
	private final int statusCode;
	public HttpException() {
		this(-1);
	}
	public HttpException(int statusCode) {
		this.statusCode = statusCode;
	}
	public HttpException(Throwable e) {
		super(e);
		this.statusCode = -1;
	}
}
