package com.ixlalia.net;

import com.ixlalia.app.AppTest;
import com.ixlalia.stub.StatusServer;

import org.junit.After;
import org.junit.Before;

/**
 * Runs the stand-in status server, answering ad_open 5, around each test.
 */
public abstract class ServerTest extends AppTest {
	protected StatusServer server;

	@Before
	public void startServer() throws Exception {
		server = new StatusServer(0, 5).start();
	}

	@After
	public void stopServer() {
		server.stop();
	}
}
