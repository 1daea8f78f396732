package com.ixlalia.stub;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the game's status server, for tests and runs only, on 127.0.0.1. A POST to /actg2/
 * answers {"code":200,"result":...} with the posted status and ad_open set to the value given at
 * start; a GET to /actg2/ answers a result that holds ad_open alone; other paths answer 404.
 */
public final class StatusServer {
	private final HttpServer server;
	private final int adOpen;
	/** The headers of the last request. */
	public volatile Headers lastHeaders;

	/**
	 * Binds the given port, 0 for a free one; requests wait until start().
	 */
	public StatusServer(int port, int adOpen) throws IOException {
		this.adOpen = adOpen;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
	}

	public StatusServer start() {
		server.start();
		return this;
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		lastHeaders = exchange.getRequestHeaders();
		int code = 404;
		String body = "";
		if ("/actg2/".equals(exchange.getRequestURI().getPath())) {
			try {
				JSONObject result = "POST".equals(exchange.getRequestMethod())
						? new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
						: new JSONObject();
				result.put("ad_open", adOpen);
				body = new JSONObject().put("code", 200).put("result", result).toString();
				code = 200;
			} catch (JSONException e) {
				code = 400;
			}
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
