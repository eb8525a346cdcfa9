package app.ui

/** The two-sided result under the name the repositories return it by: [Result2]. */
typealias ResultType<E, A> = Result2<E, A>
