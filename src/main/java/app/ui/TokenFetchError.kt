package app.ui

/** The token could not be fetched, whatever the fetch's own failure was. */
object TokenFetchError : CardOperationError
