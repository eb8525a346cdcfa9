/*
 * Holds one name; equality and hashing depend only on it.
 */
package app.ui

data class NameWrapper(
    val name: String
)
