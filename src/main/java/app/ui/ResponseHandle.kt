/*
 * Pairs request headers with a byte source; closing it closes the source.
 */
package app.ui

import java.io.Closeable

internal class ResponseHandle(
	val request: HttpHeaders,
	val source: BufferedByteSource,
) : Closeable {
	override fun close() = source.close()
}
