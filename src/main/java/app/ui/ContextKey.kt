package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Key for looking up the Job2 element in a CoroutineContext, as context[ContextKey].
 */
object ContextKey : CoroutineContext.Key<Job2>
