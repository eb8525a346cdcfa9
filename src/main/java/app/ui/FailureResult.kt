package app.ui

/** The failure side of [CallResult] ([FailedResult]), under the name some callers use. */
typealias FailureResult<E> = FailedResult<E>
