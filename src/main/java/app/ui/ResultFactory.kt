package app.ui

internal class ResultFactory private constructor() {
    /**
     * Only null fails, with a fixed message. Both true and false succeed.
     */
    fun toResult(b: Boolean?): Result2<String, InlineBoolean> =
        if (b == null) ResultFactory3.failure(decodeString(22452)) else ResultFactory3.success(InlineBoolean(b))

    /** The [ResultFactory3] builders, under the name some callers use. */
    companion object {
        fun <A> success(value: A): Result2<Nothing, A> = ResultFactory3.success(value)
        fun <A> right(value: A): Result2<Nothing, A> = ResultFactory3.right(value)
        fun <E> failure(error: E): Result2<E, Nothing> = ResultFactory3.failure(error)
        fun <E> error(error: E): Result2<E, Nothing> = ResultFactory3.error(error)
    }
}
