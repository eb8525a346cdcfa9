package app.ui

/** A delete or save of the contact account is running. */
data object AccountDeleting : ContactAccountDeleteState()
