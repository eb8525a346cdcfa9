package app.ui

/** A handler run with the cause when a job is cancelled. */
abstract class CompilationParams22 : (Throwable?) -> Unit
