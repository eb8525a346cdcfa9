package app.ui

/**
 * Logs events, with flush as a separate call from logging.
 */
interface EventTracker3 {
    fun flush()

    fun logEvent(eventName: String)

    /** Logs an event together with its parameters. */
    fun logEventWithParams(eventName: String, params: Map<String, String>)

    fun setTrackingConfig(tbTrackingConfig: TaskBuilder)
}
