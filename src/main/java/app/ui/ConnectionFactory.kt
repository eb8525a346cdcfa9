/*
 * Builds a RealConnection for a pool and route, sets its socket and idle timeout, and returns it.
 */
package app.ui

import java.net.Socket

class ConnectionFactory private constructor() {

    fun newConnection(pool: ConnectionPool, route: Route2, socket: Socket, idleNs: Long) =
        RealConnection(pool, route).also {
            it.setSocket(socket)
            it.setIdleTimeout(idleNs)
        }
}
