package app.ui

/** Cover letter event: the user is signed out, so log in first. */
object LoginRequired : CoverLetterNavigationEvent()
