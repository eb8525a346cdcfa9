/*
 * matches is true when s contains the first decoded substring and does not contain the second.
 */
package app.ui

class StringMatcher2 {
    fun matches(s: String): Boolean {
        return s.contains(StringTable.decodeString(4545)) && !s.contains(
            StringTable.decodeString(4546)
        )
    }
}
