/*
 * Declares the handler contract for a websocket endpoint, with one callback for each Javalin
 * websocket event: connect, text message, binary message, close and error.
 */
package info.calvarex.websocketserver;

import io.javalin.websocket.WsBinaryMessageContext;
import io.javalin.websocket.WsCloseContext;
import io.javalin.websocket.WsConnectContext;
import io.javalin.websocket.WsErrorContext;
import io.javalin.websocket.WsMessageContext;

public abstract class WsHandlerBase {

    /**
     * Every callback is declared to throw Exception, so implementations may let checked exceptions
     * escape without wrapping them.
     */
    public abstract void onConnect(WsConnectContext ctx) throws Exception;

    public abstract void onMsg(WsMessageContext ctx) throws Exception;

    public abstract void onBinaryMessage(WsBinaryMessageContext ctx) throws Exception;

    public abstract void onClose(WsCloseContext ctx) throws Exception;

    public abstract void onError(WsErrorContext ctx) throws Exception;
}
