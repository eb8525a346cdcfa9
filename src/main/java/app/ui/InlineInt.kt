package app.ui

/**
 * The internal constructor limits creation to this module, and the empty companion lets extensions
 * attach to it.
 */
@JvmInline
value class InlineInt internal constructor(val value: Int) {
    companion object
}
