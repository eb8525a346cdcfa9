package app.ui

/**
 * Result of a channel operation: either a value or a failure. A closed result is a special kind
 * of failure that may carry the cause of the close.
 */
@JvmInline
public value class ChannelResult<out T>
/**
 * holder is either the value itself or a Failed marker, and ChannelClosed is one kind of Failed.
 */
@PublishedApi internal constructor(
    private val holder: Any?
) {
    /**
     * Returns `true` if this instance represents a successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public val isSuccess: Boolean get() = holder !is Failed

    /**
     * Returns `true` if this instance represents a failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public val isFailure: Boolean get() = holder is Failed

    /**
     * Returns `true` if this instance represents a closed outcome, a special case of [isFailure].
     */
    public fun isClosed(): Boolean = holder is ChannelClosed

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or `null`
     * if it is [failure][isFailure].
     */
    public fun getOrNull(): T? =
        if (holder is Failed) null else holder as T

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess]; otherwise throws
     * the close cause if there is one, or an [IllegalStateException].
     */
    public fun getOrThrow(): T {
        if (holder is Failed) {
            // A closed result rethrows its cause; a closed result without a cause falls through to
            // the generic error, like any other failure.
            if (holder is ChannelClosed) holder.cause?.let { throw it }
            error("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }
        // Unchecked cast: on success the holder is the value itself, not a wrapper.
        return holder as T
    }

    /**
     * Returns the close cause if this instance is a closed result, or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? =
        (holder as? ChannelClosed)?.cause

    public companion object {
        internal val failed = Failed()
    }

    /**
     * Closed results use their own text; every other holder is printed wrapped as Value(...).
     */
    public override fun toString(): String =
        when (holder) {
            is ChannelClosed -> holder.toString()
            else -> "Value($holder)"
        }
}
