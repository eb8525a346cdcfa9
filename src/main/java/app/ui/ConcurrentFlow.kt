package app.ui

/** A flow of values that a [ValueCollector] collects: the [ValueFlow] itself, under the name some flows use. */
typealias ConcurrentFlow<T> = ValueFlow<T>
