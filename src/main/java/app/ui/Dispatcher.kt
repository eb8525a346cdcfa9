/*
 * Abstract base: subclasses must implement writeTo, while handle is an optional no-op hook;
 * DEFAULT shares one DefaultDispatcher.
 */
package app.ui

import java.io.IOException

abstract class Dispatcher {

    @Throws(IOException::class)
    abstract fun writeTo(stream: ConnectionStream)

    open fun handle(connection: Http2Connection, settings: IntFieldSet) {}

    companion object {
        @JvmField
        val DEFAULT: Dispatcher = DefaultDispatcher()
    }
}
