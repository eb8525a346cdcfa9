package app.ui

import kotlin.coroutines.CoroutineContext

/** A coroutine context tagged with the type of the scope that owns it. */
interface ContextHolder<S> : CoroutineContext
