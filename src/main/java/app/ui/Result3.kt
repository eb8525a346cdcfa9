package app.ui

/** The same two-sided result as [CallResult], under the name some callers use. */
typealias Result3<E, A> = CallResult<E, A>
