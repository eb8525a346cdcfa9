/*
 * Serves as a coroutine context key for ScopeContextElement; because the constructor is private,
 * only this class can create one.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

class ContextElementKey private constructor() : CoroutineContext.Key<ScopeContextElement>
