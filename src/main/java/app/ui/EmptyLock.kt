/*
 * Wraps a nullable locked value, which toString renders as Empty[value].
 */
package app.ui

class EmptyLock(@JvmField val locked: Any?) {
  override fun toString(): String {
    return "Empty[$locked]"
  }
}
