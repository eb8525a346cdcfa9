/*
 * Turns a nullable Boolean into a CallResult and forwards the companion builders to
 * CallResultFactory unchanged.
 */
package app.ui

internal class ResultFactory private constructor() {
    /**
     * Null gives a failure carrying the decoded message; false gives
     * success(InlineBoolean(false)).
     */
    fun toResult(b: Boolean?): CallResult<String, InlineBoolean> =
        if (b == null) CallResultFactory.failure(decodeString(22452)) else CallResultFactory.success(InlineBoolean(b))

    /** The [CallResultFactory] builders, under the name some callers use. */
    companion object {
        fun <A> success(value: A): CallResult<Nothing, A> = CallResultFactory.success(value)
        fun <A> right(value: A): CallResult<Nothing, A> = CallResultFactory.right(value)
        fun <E> failure(error: E): CallResult<E, Nothing> = CallResultFactory.failure(error)
        fun <E> error(error: E): CallResult<E, Nothing> = CallResultFactory.error(error)
    }
}
