/*
 * Contract for checking a string at a given index, answering true or false.
 */
package app.ui

interface StringMatcher {
    fun matches(str: String, index: Int): Boolean
}
