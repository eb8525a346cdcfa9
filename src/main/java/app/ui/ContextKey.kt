package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Key for looking up the Job element in a CoroutineContext, as context[ContextKey].
 */
object ContextKey : CoroutineContext.Key<Job>
