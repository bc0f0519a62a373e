/*
 * Runs a Javalin server with one websocket route whose text and binary callbacks record each frame
 * in a shared queue, then sends frames from the JDK client and checks the entries in order.
 */
package info.calvarex.websocketserver;

import static org.junit.Assert.assertEquals;

import io.javalin.Javalin;
import io.javalin.websocket.*;
import java.net.URI;
import java.net.http.*;
import java.nio.ByteBuffer;
import java.util.concurrent.*;
import org.junit.Test;

public class HandlerTest extends WsHandlerBase {

	/**
	 * Filled on server threads and drained by the test; take() blocks until an entry arrives, so a
	 * lost frame ends in the timeout.
	 */
	private final BlockingQueue<String> got = new LinkedBlockingQueue<>();

	public void onConnect(WsConnectContext ctx) {}

	public void onMsg(WsMessageContext ctx) {
		got.add("text " + ctx.message());
	}

	public void onBinaryMessage(WsBinaryMessageContext ctx) {
		got.add("binary " + ctx.length());
	}

	public void onClose(WsCloseContext ctx) {}

	public void onError(WsErrorContext ctx) {}

	@Test(timeout = 20000)
	public void framesReachTheirCallbacks() throws Exception {
		Javalin app = Javalin.create().ws("/", ws -> {
			ws.onConnect(this::onConnect);
			ws.onMessage(this::onMsg);
			ws.onBinaryMessage(this::onBinaryMessage);
			ws.onClose(this::onClose);
			ws.onError(this::onError);
		}).start(0);
		try {
			// The server started on port 0, so the actual port is read back from app.port().
			WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder()
					.buildAsync(URI.create("ws://localhost:" + app.port() + "/"), new WebSocket.Listener() {}).join();
			socket.sendText("hi", true).join();
			assertEquals("text hi", got.take());
			socket.sendBinary(ByteBuffer.wrap(new byte[3]), true).join();
			// A three-byte buffer gives length 3, hence "binary 3".
			assertEquals("binary 3", got.take());
		} finally {
			// Stops the server even when an assertion fails.
			app.stop();
		}
	}
}
