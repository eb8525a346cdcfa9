package app.ui

/** A handler that a job runs with the cause when it is cancelled. */
abstract class CancelHandler : (Throwable?) -> Unit
