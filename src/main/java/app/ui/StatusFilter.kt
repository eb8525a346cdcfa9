/*
 * CodeMatcher that accepts only the code 4 and rejects every other.
 */
package app.ui

class StatusFilter : CodeMatcher {
    override fun matches(code: Int): Boolean =
        code == 4
}
