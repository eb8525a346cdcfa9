package app.ui

import kotlin.coroutines.CoroutineContext

/** The key of a coroutine context element. */
typealias CoroutineContextKey<E> = CoroutineContext.Key<E>
