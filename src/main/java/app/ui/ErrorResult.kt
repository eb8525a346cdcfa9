package app.ui

/** The failure side of [CallResult] ([ValueHolder5]), under the name some callers use. */
typealias ErrorResult<E> = ValueHolder5<E>
