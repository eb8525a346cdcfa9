package app.ui

/** Returns the success value, or short-circuits with the error. */
internal suspend fun <E, A, B> EitherOps<E, A>.bindResult(result: CallResult<E, B>): B {
    return when(result) {
        is SuccessResult -> result.value
        is FailedResult -> with(control()) { result.handle() }
    }
}

/**
 * A Valid yields its value. An Invalid's value is wrapped in FailedResult, and the block stops with
 * it as the error.
 */
internal suspend fun <E, A, B> EitherOps<E, A>.bindEither(result: Validated<E, B>): B {
    return when(result) {
        is Valid -> result.value
        is Invalid -> with(control()) { FailedResult(result.value).handle() }
    }
}

/** Maps a failed [Result] through [orElse] and short-circuits with it. */
internal suspend fun <E, A, B> EitherOps<E, A>.bindCatching(result: Result<B>, orElse: (Throwable) -> E): B =
    result.exceptionOrNull()?.let { throwable ->
        with(control()) { CallResultFactory.failure(orElse(throwable)).handle() }
    } ?: result.getOrThrow()

/** Short-circuits with the error from [otherwise] unless [condition] holds. */
internal suspend fun <E, A> EitherOps<E, A>.runUnless(condition: Boolean, otherwise: () -> E) {
    if (condition) {
        return
    }

    // otherwise is evaluated only when condition is false, so it never runs when the check passes.
    bind(CallResultFactory.failure(otherwise()))
}
