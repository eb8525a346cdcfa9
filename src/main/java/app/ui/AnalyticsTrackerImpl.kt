/*
 * Forwards each EventTracker3 call to the static EventRecorder. The builder goes to initialize,
 * parameter maps are turned into a JSONObject for recordEventJson, logEvent sets the session name,
 * and flush calls logSessionStart.
 */
package app.ui

import android.content.Context

import org.json.JSONObject

class AnalyticsTrackerImpl(private val context: Context) : EventTracker3 {
    override fun setTrackingConfig(builder: TaskBuilder) {
        EventRecorder.initialize(context, builder)
    }

    override fun logEventWithParams(eventName: String, eventProperties: Map<String, String>) {

        // Each map entry becomes one string property, keyed by the map key.
        val properties = JSONObject()
        eventProperties.forEach {
            properties.put(it.key, it.value)
        }

        EventRecorder.recordEventJson(eventName, properties)
    }

    override fun logEvent(screenName: String) {
        EventRecorder.setSessionName(screenName)
    }

    override fun flush() {
        EventRecorder.logSessionStart()
    }
}
