/*
 * TimeoutScope that closes the wrapped socket when a timeout fires and supplies the
 * SocketTimeoutException callers throw. onTimeout logs a failed close, together with the socket,
 * at WARNING instead of letting it propagate. An AssertionError is logged only when
 * isCausedByAssertion accepts it; any other one is rethrown.
 */
package app.ui

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketAsyncTimeout(
    private val socket: Socket
) : TimeoutScope() {
    override fun newTimeoutException(e: IOException?): IOException {
        val socketTimeoutException = SocketTimeoutException(StringTable.decodeString(31565))
        if (e != null) {
            // Keeps the I/O error that exposed the timeout as the cause, so it is not lost.
            socketTimeoutException.initCause(e)
        }
        return socketTimeoutException
    }

    override fun onTimeout() {
        val decodeString = StringTable.decodeString(31566)
        try {
            socket.close()
        } catch (e: Exception) {
            IoStreams.LOGGER.log(Level.WARNING, decodeString + socket, e as Throwable?)
        } catch (e2: AssertionError) {
            // Only assertion errors recognised by isCausedByAssertion are logged; any other one
            // propagates.
            if (!e2.isCausedByAssertion()) {
                throw e2
            }
            IoStreams.LOGGER.log(Level.WARNING, decodeString + socket, e2 as Throwable?)
        }
    }
}
