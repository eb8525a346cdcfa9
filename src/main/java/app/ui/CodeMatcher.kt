package app.ui

/** Tells whether a status code is the one a caller looks for. */
interface CodeMatcher {
    fun matches(code: Int): Boolean
}
