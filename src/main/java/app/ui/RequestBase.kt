package app.ui

/**
 * A command the simplified trading screen receives from its view model.
 */
sealed class RequestBase
