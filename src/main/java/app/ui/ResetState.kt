package app.ui

/** The contact account could not be loaded. */
data object ResetState : AbstractSupport()
