package app.ui

/**
 * The private constructor limits creation to this class, and the empty companion lets extensions
 * attach to it.
 */
@JvmInline
value class InlineInt private constructor(val value: Int) {
    companion object
}
