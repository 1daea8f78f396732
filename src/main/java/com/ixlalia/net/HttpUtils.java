/*
 * Wraps one shared, thread-safe Apache HttpClient for plain-http GET and POST calls that return
 * the response body as text. Every request carries a fixed User-Agent plus uid and version_code
 * headers, and the uid comes from DeviceUid, so the first request also triggers device-info
 * collection. A status outside 200–299, a missing status line or any I/O failure surfaces as an
 * unchecked HttpException. These calls block for up to the timeouts and must run off the main
 * thread.
 */
package com.ixlalia.net;

import android.util.Log;

import com.ixlalia.app.DeviceUid;
import com.ixlalia.app.ShareApplication;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public final class HttpUtils {
	/**
	 * Built once in the static block; the thread-safe connection manager lets concurrent callers
	 * share it.
	 */
	private static DefaultHttpClient client;
	static {
		final HttpParams params = new BasicHttpParams();

		// Connection timeout of 20 seconds, socket timeout of 60 seconds.
		HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
		HttpConnectionParams.setSoTimeout(params, 60 * 1000);
		HttpConnectionParams.setSocketBufferSize(params, 8192);

		// With expect-continue on, a POST sends its headers first and waits for a 100 Continue
		// before the body.
		HttpProtocolParams.setUseExpectContinue(params, true);

		final SchemeRegistry schemeRegistry = new SchemeRegistry();
		// Only the http scheme is registered, so an https URL fails and surfaces as an
		// HttpException.
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));

		final ClientConnectionManager manager = new ThreadSafeClientConnManager(
				params, schemeRegistry);

		client = new DefaultHttpClient(manager, params);
	}

	/**
	 * 执行Post请求, 如果返回状态码不在2xx范围内或者发生任何错误，抛出 HttpException
	 * 
	 * @param request
	 * @return 服务器返回的文本
	 * @throws HttpException
	 *             如果发生错误
	 */
	private static String executePost(HttpRequest request) {
		HttpPost post = new HttpPost(request.url);
		final String TAG = "HttpUtils";
		// getEntity may return null, which gives a POST with no body.
		HttpEntity entity = request.getEntity();
		post.setHeader("User-Agent", "sample_httputils/0.00");
		post.setHeader("Content-Type", "text/xml");
		// The first request in a process triggers DeviceUid's hashing and the device-info
		// collection behind it.
		post.addHeader("uid", DeviceUid.getUid());
		post.addHeader("version_code", String.valueOf(ShareApplication.versionCode));
		post.setEntity(entity);
		HttpResponse response = null;
		try {
			response = client.execute(post);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine == null) {
				Log.e(TAG, "StatusLine is null"); //$NON-NLS-1$
				throw new HttpException();
			}
			int statusCode = statusLine.getStatusCode();
			// Example: a 304 or 500 takes this branch; only 200 through 299 reach the body read.
			// The error body is drained first so the pooled connection can be reused.
			if (statusCode < 200 || statusCode > 299) {
				// Reading the answer to its end gives the connection back to the pool.
				HttpEntity answer = response.getEntity();
				if (answer != null) {
					answer.consumeContent();
				}
				throw new HttpException(statusCode);
			}
			// EntityUtils decodes with the response's declared charset, or ISO-8859-1 when none is
			// given.
			return EntityUtils.toString(response.getEntity());
		} catch (Exception e) {
			// The HttpExceptions thrown above land in this catch too, so they are rethrown
			// unchanged to keep their status code; any other error is logged and wrapped with code
			// -1.
			if (e instanceof HttpException) {
				throw (HttpException) e;
			}
			Log.e(TAG, "Post data error", e); //$NON-NLS-1$
			throw new HttpException(e);
		}
	}
	
	/**
	 * 发送一个Post请求到指定URL, 并获取响应文本
	 * 
	 * @param uri
	 *            请求URI
	 * @param content
	 *            内容
	 * @return 响应文本
	 * @throws HttpException
	 */
	public static String post(String uri, String content) {
		// The text body is wrapped in a StringBodyRequest, which sends it as UTF-8 bytes.
		return executePost(new StringBodyRequest(uri, content));
	}

	/**
	 * 通过Get的方式进行请求, 并获取响应文本
	 * 
	 * @param url
	 *            请求URL
	 * @return 响应文本
	 */

	public static String get(String url) {
		return getText(url);
	}

	private static String getText(String url) {
		String resp;
		try {
			// Reading the entity here consumes it, which returns the connection. An HttpException
			// from executeGet is also caught below and wrapped again, so callers of get see code
			// -1 with the original as the cause.
			HttpEntity entity = executeGet(url);
			resp = EntityUtils.toString(entity);
		} catch (Exception e) {
			Log.e("HttpUtils", "Get data error", e); //$NON-NLS-1$
			throw new HttpException(e);
		}
		return resp;
	}
	private static HttpEntity executeGet(String url) {
		HttpGet get = new HttpGet(url);
		final String TAG = "HttpUtils";
		get.setHeader("User-Agent", "sample_httputils/0.00");
		// Same identifying headers as a POST, without a Content-Type.
		get.addHeader("uid", DeviceUid.getUid());
		get.addHeader("version_code", String.valueOf(ShareApplication.versionCode));
		HttpResponse response = null;
		try {
			response = client.execute(get);
			StatusLine statusLine = response.getStatusLine();
			if (statusLine == null) {
				Log.e(TAG, "StatusLine is null");//$NON-NLS-1$
				throw new HttpException();
			}
			int statusCode = statusLine.getStatusCode();
			if (statusCode < 200 || statusCode > 299) {
				// Reading the answer to its end gives the connection back to the pool.
				HttpEntity answer = response.getEntity();
				if (answer != null) {
					answer.consumeContent();
				}
				throw new HttpException(statusCode);
			}
			// The entity is returned unread; the caller must consume it, or the pooled connection
			// stays held.
			return response.getEntity();
		} catch (Exception e) {
			// Keeps the status code of the HttpExceptions thrown above; other errors are logged
			// and wrapped with code -1.
			if (e instanceof HttpException) {
				throw (HttpException) e;
			}
			Log.e(TAG, "Get data error", e); //$NON-NLS-1$
			throw new HttpException(e);
		}
	}
}
