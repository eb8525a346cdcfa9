package app.ui

/**
 * Singleton state that carries no data.
 */
object NoneState14 :
    SealedPlaceholder()
