/*
 * Holds shared sentinel values. mark wraps a value in ValueHolder8 and reuses one holder each for
 * null and true.
 */
package app.ui

object Sentinels2 {

    private const val MAGIC = -1640531527

    private const val MIN_CAPACITY = 16

    internal val REHASH = Symbol("REHASH")

    private val MARKED_NULL = ValueHolder8(null)

    private val MARKED_TRUE = ValueHolder8(true)

    /**
     * Any other value gets a new holder on every call.
     */
    internal fun mark(value: Any?): ValueHolder8 {
        return when {
            value == null -> MARKED_NULL
            value == true -> MARKED_TRUE
            else -> ValueHolder8(value)
        }
    }

    internal fun noImpl(): Nothing {
        throw UnsupportedOperationException("not implemented")
    }
}
