/*
 * Set2 holding one value and never empty; UNIT shares an instance wrapping Unit.
 */
package app.ui

data class Success2<out T>(val value: T) : Set2<T>() {
    override val isEmpty: Boolean get() = false
    companion object {
        val UNIT: Set2<Unit> = Success2(Unit)
    }
}
