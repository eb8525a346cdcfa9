package app.ui

/** The account could not be loaded, so no destination was chosen. */
object TierErrorState : TierDefaults()
