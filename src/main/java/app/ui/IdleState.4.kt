/*
 * Defines the idle ViewState singleton: every IdleState compares equal and shares one fixed hash.
 */
package app.ui

internal object IdleState : ViewState() {
    override fun toString(): String = desolateString(20920)
    override fun hashCode(): Int = 1005838255
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdleState) return false

        return true
    }
}
