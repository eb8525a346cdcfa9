package app.ui

/**
 * Deferred que delega todas as operações a um CompletableValue.
 */
class JobDelegate(delegate: CompletableValue) : Deferred by delegate
