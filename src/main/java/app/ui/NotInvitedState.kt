package app.ui

/**
 * Objeto de sealed [Constants]
 */
internal data object NotInvitedState : Constants()
