/*
 * Coroutine context key type for ContextElement; its private constructor blocks creation outside
 * the class.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

class ContextElementKey private constructor() : CoroutineContext.Key<ContextElement>
