package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** The context key of an exception handler. */
typealias ExceptionHandlerKey = CoroutineContext.Key<CoroutineExceptionHandler>
