/*
 * Wraps a request id string; toString surrounds it with fixed text.
 */
package app.ui

import kotlin.jvm.JvmInline

@JvmInline
value class RequestId(val value : String) {
  override fun toString(): String = StringTable[14222] + value + StringTable[14223]

  companion object
}
