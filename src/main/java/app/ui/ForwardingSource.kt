/*
 * Base for Source wrappers. read, timeout and close all go straight to the delegate, so a subclass
 * overrides only the calls it needs to change.
 */
package app.ui

import java.io.IOException

/** A [Source] that forwards all operations to a [delegate]. */
@Suppress("DEPRECATION") // Forwarding deprecated APIs is ok.
abstract class ForwardingSource(@get:JvmName("delegate") val delegate: Source) : Source {

  @Throws(IOException::class)
  override fun read(
    sink: SegmentBuffer,
    byteCount: Long,
  ): Long =
    delegate.read(sink, byteCount)

  override fun timeout(): Timeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() = delegate.close()

  /**
   * Prints the subclass name around the delegate's own text, so nested wrappers show as a chain.
   */
  override fun toString(): String = "${javaClass.simpleName}($delegate)"

  @Deprecated(
    message = "moved to val",
    replaceWith = ReplaceWith(expression = "delegate"),
    level = DeprecationLevel.ERROR,
  )
  /**
   * Any call fails to compile because of DeprecationLevel.ERROR. The replacement points callers to
   * the delegate property.
   */
  fun getWrapped(): Source = delegate
}
