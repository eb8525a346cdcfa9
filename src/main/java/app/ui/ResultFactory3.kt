package app.ui

/**
 * Builds [Result2] values: success and its other names hold the value, failure and its other
 * names hold the error.
 */
object ResultFactory3 {

    @JvmStatic
    fun <A> success(value: A): Result2<Nothing, A> = SuccessResult(value)

    /** [FailedResult] is the failure side; the cast keeps its value as the error type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <E> failure(error: E): Result2<E, Nothing> = FailedResult(error) as Result2<E, Nothing>

    @JvmStatic
    fun <E> error(error: E): Result2<E, Nothing> = failure(error)

    @JvmStatic
    fun <E> a(error: E): Result2<E, Nothing> = failure(error)

    @JvmStatic
    fun <A> b(value: A): Result2<Nothing, A> = success(value)

    @JvmStatic
    fun <E> left(error: E): Result2<E, Nothing> = failure(error)

    @JvmStatic
    fun <A> right(value: A): Result2<Nothing, A> = success(value)

    @JvmStatic
    fun <E> primary(primaryValue: E): Result2<E, Nothing> = failure(primaryValue)

    @JvmStatic
    fun <A> secondary(secondaryValue: A): Result2<Nothing, A> = success(secondaryValue)
}

fun <E, A> Result2.Companion.success(value: A): Result2<E, A> = ResultFactory3.success(value)

fun <E, A> Result2.Companion.failure(error: E): Result2<E, A> = ResultFactory3.failure(error)

@Suppress("FunctionName")
fun <A> Result2.Companion.Success(value: A): Result2<Nothing, A> = ResultFactory3.success(value)

@Suppress("FunctionName")
fun <E> Result2.Companion.Failure(error: E): Result2<E, Nothing> = ResultFactory3.failure(error)

/** [ResultFactory3.success] as a top-level function, the form some callers use. */
fun <A> success(value: A): Result2<Nothing, A> = ResultFactory3.success(value)

/** [ResultFactory3.failure] as a top-level function, the form some callers use. */
fun <E> failure(error: E): Result2<E, Nothing> = ResultFactory3.failure(error)

/** [ResultFactory3.success] under the name some callers use. */
fun <A> okResult(value: A): Result2<Nothing, A> = ResultFactory3.success(value)

/** [ResultFactory3.failure] under the name some callers use. */
fun <E> errResult(error: E): Result2<E, Nothing> = ResultFactory3.failure(error)

/** [ResultFactory3.success] as an extension, the form some callers use. */
fun <A> A.ok(): Result2<Nothing, A> = ResultFactory3.success(this)

/** [ResultFactory3.failure] as an extension, the form some callers use. */
fun <E> E.err(): Result2<E, Nothing> = ResultFactory3.failure(this)
