/*
 * Declares the analytics contract the UI reports to: screen views, user actions, exceptions,
 * custom events carrying parameters and a property bundle, and user properties. It also offers
 * typed lookups of values by a nullable key and a suspending session-id fetch, and the extension
 * below fills in defaults for logEvent.
 */
package app.ui

import android.os.Bundle

interface AnalyticsTracker {
    fun logScreen(screenName: String)

    fun logUserAction(
        category: String,
        action: String,
        label: String,
    )

    fun setUserProperty(
        name: String,
        value: String,
    )

    fun logException(exception: Exception)

    fun logEvent(
        event: String,
        params: Map<String, Any>,
        userProperties: Bundle,
    )

    fun setUserProperties(data: Map<String, String>)

    fun getBooleanValue(key: String?): Boolean?

    fun getLongValue(key: String?): Long?

    fun getStringValue(key: String?): String?
    suspend fun fetchSessionId(): Long
}

/** The short form the fragments call as app.ui.logEvent: no params and an empty bundle unless given. */
fun AnalyticsTracker.logEvent(action: String, params: Map<String, Any> = emptyMap(), bundle: Bundle = Bundle()) =
    logEvent(action, params, bundle)
