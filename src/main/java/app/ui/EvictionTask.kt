/*
 * Reports pushed headers for stream cacheId to the connection's push observer. If the observer
 * cancels, the stream is reset with CANCEL. On a cancel, or when sequence is set, the stream is
 * removed while holding the connection lock. The method always returns -1L.
 */
package app.ui

import java.io.IOException

internal class EvictionTask(
	private val key: String,
	private val canCancel: Boolean,
	private val connection: Http2Connection,
	private val cacheId: Int,
	private val requestHeaders: List<Header?>,
	private val sequence: Boolean,
) : AttemptsCleaner(
	name = key,
	cancelable = canCancel,
) {
	override fun getTimeoutMillis(): Long {
		val cancel = connection.pushObserver.onHeaders(cacheId, requestHeaders, sequence)
		try {
			if (cancel) connection.writer.resetStream(cacheId, StreamErrorCode.CANCEL)
			if (cancel || sequence) {
				synchronized(connection) {
					connection.streams.remove(cacheId)
				}
			}
		} catch (e: IOException) {
		}

		return -1L
	}
}
