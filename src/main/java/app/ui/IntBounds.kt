/*
 * Exposes Int.MAX_VALUE as a compile-time constant that is inlined at each use.
 */
package app.ui

object IntBounds {
    const val MAX_VALUE: Int = Int.MAX_VALUE
}
