/*
 * Declares a singleton AbstractUtility subclass holding the compile-time constant VERSION, set to
 * zero.
 */
package app.ui

object Placeholder8 : AbstractUtility() {
    const val VERSION = 0
}
