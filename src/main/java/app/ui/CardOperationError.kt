package app.ui

/** Failure of a card or token operation whose success carries no value. */
interface CardOperationError
