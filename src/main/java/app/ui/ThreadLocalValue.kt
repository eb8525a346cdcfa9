package app.ui

import kotlinx.coroutines.ThreadContextElement

/** A coroutine context element that sets a thread-local value while its coroutine runs. */
typealias ThreadLocalValue<T> = ThreadContextElement<T>
