package app.ui

/** Tells whether a status code is the one a caller looks for; the same type as [IndexPredicate]. */
typealias CodeMatcher = IndexPredicate
