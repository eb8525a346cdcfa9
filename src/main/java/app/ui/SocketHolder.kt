/*
 * Declares read-only access to a protocol, socket, Handshake and Route2.
 */
package app.ui

import java.net.Socket
import okhttp3.Protocol

interface SocketHolder {
    val client: Protocol
    val socket: Socket
    val config: Handshake
    val logger: Route2
}
