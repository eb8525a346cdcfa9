package app.ui

/** The failure side of [Result2] ([FailedResult]), under the name some callers use. */
typealias FailureResult<E> = FailedResult<E>
