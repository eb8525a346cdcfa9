package app.ui

/** The same two-sided result as [Result2], under the name some callers use. */
typealias Result3<E, A> = Result2<E, A>
