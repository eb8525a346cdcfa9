package app.ui

/** The failure side of [Result2], under the name some callers use. */
typealias FailureResult<E> = ErrorResult<E>
