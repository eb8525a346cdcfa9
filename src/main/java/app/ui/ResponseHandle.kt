package app.ui

import java.io.Closeable

internal class ResponseHandle(
	val request: Headers2,
	val source: BufferedByteSource,
) : Closeable {
	/**
	 * Closing this handle closes the source; request is left untouched.
	 */
	override fun close() = source.close()
}
