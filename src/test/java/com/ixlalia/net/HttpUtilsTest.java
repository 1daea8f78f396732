package com.ixlalia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ixlalia.app.DeviceUid;

import org.junit.Test;

public class HttpUtilsTest extends ServerTest {
	@Test
	public void postReturnsBodyAndSendsHeaders() {
		String body = HttpUtils.post(server.url("/actg2/"), "{\"game_id\":1}");

		assertEquals("{\"code\":200,\"result\":{\"game_id\":1,\"ad_open\":5}}", body);
		assertEquals(DeviceUid.getUid(), server.lastHeaders.getFirst("uid"));
		assertEquals("3", server.lastHeaders.getFirst("version_code"));
	}

	@Test
	public void getReturnsBody() {
		assertEquals("{\"code\":200,\"result\":{\"ad_open\":5}}", HttpUtils.get(server.url("/actg2/")));
	}

	@Test
	public void non2xxAnswerThrows() {
		assertThrows(HttpException.class, () -> HttpUtils.post(server.url("/missing/"), "{}"));
		assertThrows(HttpException.class, () -> HttpUtils.get(server.url("/missing/")));
	}
}
