/*
 * Data class holding one PageLimit level, with generated equality and copy.
 */
package app.ui

data class Label2(
    val level: PageLimit
)
