package app.ui

/** The confirmation e-mail went out again (or the attempt ended), so the loading view hides. */
object EmailSentEvent : SealedBaseB()
