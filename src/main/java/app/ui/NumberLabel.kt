/*
 * Pairs a Double with its text; as a data class it has value equality and copy.
 */
package app.ui

data class NumberLabel(val number: Double, val text: String)
