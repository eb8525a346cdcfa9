package app.ui

// Inline wrapper around a nullable [Boolean].
@JvmInline
value class BooleanValue2
/**
 * Private constructor, so instances are never built outside this class; value may be null.
 */
private constructor(val value: Boolean?) {

    companion object {
        private val NAME: String = StringTable.decodeString(BooleanValue2::class.java, 1749)
    }
}
