/*
 * Holds shared defaults; DEFAULT_LABEL is null and is exposed to Java as a static field.
 */
package app.ui

class DefaultValues {
    companion object {
        @JvmField
        val DEFAULT_LABEL: String? = null
        private const val DEFAULT_RATIO = 0.0
    }
}
