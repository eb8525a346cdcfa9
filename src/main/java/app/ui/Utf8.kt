/*
 * Converts strings to and from UTF-8 bytes, and runs code under a lock.
 */
package app.ui

fun encodeUtf8(s: String): ByteArray = s.toByteArray(Charsets.UTF_8)

fun decodeUtf8(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

/**
 * Runs the block while holding the lock's monitor and returns its result.
 */
inline fun <T> synchronizedCall(lock: Any, block: () -> T): T {
    return kotlin.synchronized(lock) {
        block()
    }
}
