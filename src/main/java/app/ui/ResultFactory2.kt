package app.ui

/**
 * Builds Set2 values as Success2 or EmptyState3. ofNullable and catching turn a null value or a
 * thrown block into EmptyState3, and lift passes EmptyState3 through without calling mapper.
 */
object ResultFactory2 {

    /**
     * Creates a [Set2] from a possibly-null value.
     * Returns [Success2] if the value is not null, and [EmptyState3] when the value is null.
     *
     * @param A the type of the value
     * @param value the value, which may be null
     * @return an Set2 result
     */
    @JvmStatic
    fun <A> ofNullable(value: A?): Set2<A> = if (value != null) Success2(value) else EmptyState3

    /**
     * Creates a successful [Set2] with the given value.
     *
     * @param A the type of the value
     * @param value the success value
     * @return an [Success2] containing the value
     */
    @JvmStatic
    fun <A> success(value: A): Set2<A> = Success2(value)

    /**
     * Executes a block and returns the result as a [Set2].
     * If the block completes normally, the result is [Success2] with the block's result.
     * If the block throws, the result is [EmptyState3].
     *
     * @param A the type of the value
     * @param block the function to execute
     * @return an Set2 with the result, or [EmptyState3]
     */
    @JvmStatic
    fun <A> catching(block: () -> A): Set2<A> =
        recover({ EmptyState3 }, block)

    /**
     * Executes a block and recovers from any exceptions using a mapping function.
     * If the block completes normally, the result is [Success2] with the block's result.
     * If the block throws, the exception is passed to [recover] which produces the resulting Set2.
     *
     * @param A the type of the value
     * @param recover the function which maps a [Throwable] into an Set2
     * @param block the function to execute
     * @return an Set2 with the result or the outcome of `recover`
     */
    @JvmStatic
    fun <A> recover(
        recover: (Throwable) -> Set2<A>,
        block: () -> A
    ): Set2<A> =
        try {
            // Any Throwable, including Errors, is caught and routed to recover.
            Success2(block())
        } catch (thr: Throwable) {
            // recover receives the unwrapped throwable, not the one that was caught.
            recover(unwrapThrowable(thr))
        }

    /**
     * Turns [mapper] into a function that maps the value inside a [Set2].
     */
    @JvmStatic
    fun <A, B> lift(mapper: (A) -> B):
        (Set2<A>) -> Set2<B> =
        { result ->
            when (result) {
                is EmptyState3 -> result
                is Success2 -> Success2(mapper(result.value))
            }
        }
}
