/*
 * Declares only a private zero flag in its companion object.
 */
package app.ui

internal class PinInitializer {
    companion object {
        private const val UNUSED_FLAG = 0
    }
}
