package app.ui

/** The failure side of [CallResult] ([ValueHolder5]), under the name some callers use. */
typealias FailureResult<E> = ValueHolder5<E>
