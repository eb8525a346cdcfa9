package app.ui

/** The two-sided result under the name the repositories return it by: [CallResult]. */
typealias ResultType<E, A> = CallResult<E, A>
