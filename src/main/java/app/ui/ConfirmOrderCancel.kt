package app.ui

/**
 * Singleton state that carries no data.
 */
object ConfirmOrderCancel :
    SealedPlaceholder()
