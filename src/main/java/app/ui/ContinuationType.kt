package app.ui

import kotlinx.coroutines.CancellableContinuation

/** A continuation that can be cancelled while it waits. */
typealias ContinuationType<T> = CancellableContinuation<T>
