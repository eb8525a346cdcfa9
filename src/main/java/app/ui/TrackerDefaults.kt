/*
 * Logs a named event to the tracker, with no parameters unless some are given.
 */
package app.ui

object TrackerDefaults {
    fun track(tracker: EventTracker, name: String, params: Map<String, String> = emptyMap()) {
        tracker.logWithParams(name, params)
    }
}
