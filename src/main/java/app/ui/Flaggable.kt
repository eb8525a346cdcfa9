/*
 * A contract for types that can report whether they are flagged.
 */
package app.ui

interface Flaggable {
    fun isFlagged(): Boolean
}
