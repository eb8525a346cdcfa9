package app.ui

/** The current time of a timestamp source, in seconds. */
interface Clock2 {
    fun now(): TimeInSeconds
}

typealias SecondsClock = Clock2

typealias TimeInSeconds = Long

fun Long.millisToSeconds(): TimeInSeconds = TimeUtils.millisToSeconds(this)
