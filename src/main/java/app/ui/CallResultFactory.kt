package app.ui

/**
 * Builds [CallResult] values: success and its other names hold the value, failure and its other
 * names hold the error.
 */
object CallResultFactory {

    @JvmStatic
    fun <A> success(value: A): CallResult<Nothing, A> = SuccessResult(value)

    /** [FailedResult] is the failure side; the cast keeps its value as the error type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <E> failure(error: E): CallResult<E, Nothing> = FailedResult(error) as CallResult<E, Nothing>

    @JvmStatic
    fun <E> error(error: E): CallResult<E, Nothing> = failure(error)

    @JvmStatic
    fun <E> a(error: E): CallResult<E, Nothing> = failure(error)

    @JvmStatic
    fun <A> b(value: A): CallResult<Nothing, A> = success(value)

    @JvmStatic
    fun <E> left(error: E): CallResult<E, Nothing> = failure(error)

    @JvmStatic
    fun <A> right(value: A): CallResult<Nothing, A> = success(value)

    @JvmStatic
    fun <E> primary(primaryValue: E): CallResult<E, Nothing> = failure(primaryValue)

    @JvmStatic
    fun <A> secondary(secondaryValue: A): CallResult<Nothing, A> = success(secondaryValue)
}

fun <E, A> CallResult.Companion.success(value: A): CallResult<E, A> = CallResultFactory.success(value)

fun <E, A> CallResult.Companion.failure(error: E): CallResult<E, A> = CallResultFactory.failure(error)

@Suppress("FunctionName")
fun <A> CallResult.Companion.Success(value: A): CallResult<Nothing, A> = CallResultFactory.success(value)

@Suppress("FunctionName")
fun <E> CallResult.Companion.Failure(error: E): CallResult<E, Nothing> = CallResultFactory.failure(error)

/** [CallResultFactory.success] as a top-level function, the form some callers use. */
fun <A> success(value: A): CallResult<Nothing, A> = CallResultFactory.success(value)

/** [CallResultFactory.failure] as a top-level function, the form some callers use. */
fun <E> failure(error: E): CallResult<E, Nothing> = CallResultFactory.failure(error)

/** [CallResultFactory.success] under the name some callers use. */
fun <A> okResult(value: A): CallResult<Nothing, A> = CallResultFactory.success(value)

/** [CallResultFactory.failure] under the name some callers use. */
fun <E> errResult(error: E): CallResult<E, Nothing> = CallResultFactory.failure(error)

/** [CallResultFactory.success] as an extension, the form some callers use. */
fun <A> A.ok(): CallResult<Nothing, A> = CallResultFactory.success(this)

/** [CallResultFactory.failure] as an extension, the form some callers use. */
fun <E> E.err(): CallResult<E, Nothing> = CallResultFactory.failure(this)
