package app.ui

/** A handler run with the cause when a job is cancelled. */
abstract class CompletionHandlerBase : (Throwable?) -> Unit
