/*
 * Gives the current time in seconds by converting the provider's millisecond timestamp.
 */
package app.ui

internal class TimestampSecondsClock(
    private val source: TimestampProvider,
) : SecondsClock {

    override fun now(): TimeInSeconds = source.getTimestamp().millisToSeconds()
}
