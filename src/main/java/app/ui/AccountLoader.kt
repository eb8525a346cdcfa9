package app.ui

/** The automated portfolio's loader, under the name the cover letter's view model uses. */
typealias AccountLoader = Loader2
