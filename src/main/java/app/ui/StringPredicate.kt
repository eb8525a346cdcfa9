/*
 * Single-method contract that tests a string and returns a boolean result.
 */
package app.ui

interface StringPredicate {
    fun test(s: String): Boolean
}
