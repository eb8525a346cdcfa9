package app.ui

/**
 * A singleton, so every use refers to the same instance.
 */
internal object LoginAccountError : LoginEvent()
