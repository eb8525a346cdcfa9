package app.ui

/** Base of the handlers that a cancellation runs (read as a Handler through `asHandler`). */
abstract class CancelHandlerRef
