/*
 * Holds constant build metadata for the websocket server: a display name, a build timestamp and a
 * version string.
 */
package info.calvarex.commons.websocketserver;

public class Information {

	public static final String name = "Websocket-Server";
	public static final String buildTime = "2025-10-17T07:40:24Z";
	public static final String pomVersion = "1.0.19";
}
