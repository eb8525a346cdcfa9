/*
 * Reports the playback clock's position as a timestamp in seconds, converted from milliseconds.
 */
package app.ui

class ClockSource(
    private val source: PlaybackClock
) : TimestampSource {
    override val timestamp: Long get() {
        return TimeUtils.millisToSeconds(source.getPosition())
    }
}
