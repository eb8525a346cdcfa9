/*
 * Immutable title and description pair with value equality from the data class.
 */
package app.ui

data class Caption(val title: String, val description: String)
