package app.ui

import kotlinx.coroutines.CoroutineExceptionHandler

/** A handler of exceptions that escape coroutines. */
typealias ObservableExceptionHandler = CoroutineExceptionHandler
