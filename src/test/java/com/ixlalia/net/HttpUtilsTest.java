/*
 * Exercises the HTTP helpers against the local status server: bodies come back as text, requests
 * carry identity headers, and non-2xx answers throw.
 */
package com.ixlalia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ixlalia.app.DeviceUid;

import org.junit.Test;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class HttpUtilsTest extends ServerTest {
	@Test
	public void postReturnsBodyAndSendsHeaders() {
		// The server echoes the posted object under "result" with ad_open 5 added.
		String body = HttpUtils.post(server.url("/actg2/"), "{\"game_id\":1}");

		assertEquals("{\"code\":200,\"result\":{\"game_id\":1,\"ad_open\":5}}", body);
		assertEquals(DeviceUid.getUid(), server.lastHeaders.getFirst("uid"));
		// version_code is sent as text, and "3" matches the manifest's version code.
		assertEquals("3", server.lastHeaders.getFirst("version_code"));
	}

	@Test
	public void postSendsNonLatinTextUnchanged() {
		// Characters outside Latin must come back unchanged from the server, which decodes the
		// body as UTF-8.
		assertEquals("{\"code\":200,\"result\":{\"name\":\"\u6e38\u620f\",\"ad_open\":5}}",
				HttpUtils.post(server.url("/actg2/"), "{\"name\":\"\u6e38\u620f\"}"));
	}

	@Test
	public void getReturnsBody() {
		assertEquals("{\"code\":200,\"result\":{\"ad_open\":5}}", HttpUtils.get(server.url("/actg2/")));
	}

	@Test
	public void non2xxAnswerThrowsAndFreesItsConnection() throws Exception {
		// The pool holds two connections to one server; each failed answer must give its back.
		Future<String> calls = Executors.newSingleThreadExecutor().submit(() -> {
			// Running on another thread lets the 30-second get bound a hang; the six failed calls
			// outnumber the two pooled connections, so any one left unreturned would stall the
			// final get.
			for (int i = 0; i < 3; i++) {
				assertThrows(HttpException.class, () -> HttpUtils.post(server.url("/missing/"), "{}"));
				assertThrows(HttpException.class, () -> HttpUtils.get(server.url("/missing/")));
			}
			return HttpUtils.get(server.url("/actg2/"));
		});
		assertEquals("{\"code\":200,\"result\":{\"ad_open\":5}}", calls.get(30, TimeUnit.SECONDS));
	}
}
