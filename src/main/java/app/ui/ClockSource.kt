package app.ui

class ClockSource(
    private val source: PlaybackClock
) : TimestampSource {
    override fun getTimestamp(): Long {
        // Playback position is converted from milliseconds to seconds.
        return TimeUtils.millisToSeconds(source.getPosition())
    }
}
