package app.ui

/**
 * Stateless singleton case of SealedBase16, shared by every use.
 */
object ClosedState3 : SealedBase16()
