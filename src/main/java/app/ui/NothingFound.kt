package app.ui

/** The card call brought no result back. */
object NothingFound : CardOperationError
