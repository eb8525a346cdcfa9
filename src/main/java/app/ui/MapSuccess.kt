package app.ui

/**
 * Maps the success value and passes a failure on unchanged.
 */
fun <E, A, B> CallResult<E, A>.mapSuccess(transform: (A) -> B): CallResult<E, B> = when (this) {
    is SuccessResult -> SuccessResult(transform(value))
    // A failure holds no success value, so it stands for any success type.
    is FailedResult<*> -> @Suppress("UNCHECKED_CAST") (this as CallResult<E, B>)
}

/** The success value, or null for a failure. */
fun <E, A> CallResult<E, A>.getOrNull(): A? = (this as? SuccessResult<A>)?.value
