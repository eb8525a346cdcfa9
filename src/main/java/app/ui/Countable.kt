/*
 * Contract for types that report an integer count.
 */
package app.ui

interface Countable {
    fun count(): Int
}
