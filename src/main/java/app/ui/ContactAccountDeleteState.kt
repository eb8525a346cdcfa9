package app.ui

/**
 * State of deleting a contact account on the account screen; IdleState41 before any request.
 */
sealed class ContactAccountDeleteState
