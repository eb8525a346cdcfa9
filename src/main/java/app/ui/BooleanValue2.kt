package app.ui

// Inline wrapper around a nullable [Boolean].
@JvmInline
value class BooleanValue2
/**
 * Internal constructor, so instances are never built outside this module; value may be null.
 */
internal constructor(val value: Boolean?) {

    companion object {
        private val NAME: String = StringTable.decodeString(BooleanValue2::class.java, 1749)
    }
}
