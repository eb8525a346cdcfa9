/*
 * A Clock backed by System.nanoTime, which measures elapsed time rather than wall-clock time.
 */
package app.ui

internal object SystemTicker : Clock() {
    override fun nanoTime(): Long = System.nanoTime()
}
