/*
 * Clock that can be started and stopped, report whether it is running, and give a position.
 */
package app.ui

interface PlaybackClock {
    fun start()
    fun isRunning(): Boolean
    fun stop()
    fun getPosition(): Long
}
