/*
 * Inline wrapper around a String whose constructor only its own module can call.
 */
package app.ui

@JvmInline
value class KeyToken internal constructor(val value: String) {
    companion object {
        private val unset: String? = null
    }
}
