/*
 * Turns success-or-failure wrappers into plain values: the held value is returned on success, and
 * the carried Throwable is thrown on failure.
 */
package app.ui

internal object ResultUnwrapper {
    
    @PublishedApi
    internal fun <A> unwrap(result: Result<A>): A = result.getOrThrow()


    fun <A : Any> CallResult<Throwable, A>.getOrThrow(): A = when (this) {
        is Success -> value
        is Failure -> throw error
    }

    fun <A : Any> ValidationResult<Throwable, A>.getOrThrowEither(): A = when (this) {
        is ValidValue -> value
        is InvalidValue -> throw error
    }
}
