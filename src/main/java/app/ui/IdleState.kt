/*
 * Singleton idle UI state; equals is true only for IdleState, and hashCode is a fixed value.
 */
package app.ui

object IdleState : UiState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleState) return false
        return true
    }

    override fun hashCode(): Int = 479949834

    override fun toString() = StringTable.decodeString(15794)
}
