package app.ui

/**
 * Inline wrapper around a fee level code.
 *
 * @property value The wrapped code.
 */
@JvmInline
value class FeeLevelCode(val value: Int) {
    /**
     * The empty companion lets extensions be declared on FeeLevelCode.Companion.
     */
    companion object
}
