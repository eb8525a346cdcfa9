/*
 * Tests whether a pattern matches anywhere in the input, not the whole string, compiling the
 * pattern anew on each call.
 */
package app.ui

class RegexMatcher {
    fun matches(input: String, pattern: String): Boolean {
        return Regex(pattern).containsMatchIn(input)
    }
}
