package app.ui

/**
 * Deferred que delega todas as operações a um CompletableValue.
 */
class JobDelegate<T : Any>(delegate: CompletableValue<T>) : kotlinx.coroutines.Deferred<T> by delegate
