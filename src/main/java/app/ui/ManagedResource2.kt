/*
 * Abstract closeable base holding an enabled flag, a buffered byte source and a byte sink.
 */
package app.ui

import java.io.Closeable

abstract class ManagedResource2(
    val enabledFlag: Boolean,
    val config: BufferedByteSource,
    val source: ByteSink
): Closeable {

}
