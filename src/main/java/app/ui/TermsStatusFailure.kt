package app.ui

/** Failure of a terms acceptance: the server gave no status code. */
object TermsStatusFailure : BaseHolder()
