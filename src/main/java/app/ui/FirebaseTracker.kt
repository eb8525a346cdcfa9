package app.ui

import android.content.Context
import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.newrelic.agent.android.NewRelic

/**
 * [AnalyticsTracker] of the app: the values are read from Firebase Remote Config; screens, user
 * actions, events, user properties and exceptions go to NewRelic, the monitoring the app starts.
 */
class FirebaseTracker(context: Context) : AnalyticsTracker {

    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    override fun logScreen(screenName: String) {
        NewRelic.recordBreadcrumb(screenName)
    }

    override fun logUserAction(category: String, action: String, label: String) {
        NewRelic.recordCustomEvent(category, action, mapOf<String, Any>("label" to label))
    }

    override fun setUserProperty(name: String, value: String) {
        NewRelic.setAttribute(name, value)
    }

    override fun logException(exception: Exception) {
        NewRelic.recordHandledException(exception)
    }

    override fun logEvent(event: String, params: Map<String, Any>, userProperties: Bundle) {
        userProperties.keySet().forEach { key ->
            userProperties.getString(key)?.let { NewRelic.setAttribute(key, it) }
        }
        NewRelic.recordCustomEvent(event, params)
    }

    override fun setUserProperties(data: Map<String, String>) {
        data.forEach { (name, value) -> NewRelic.setAttribute(name, value) }
    }

    // A key that Remote Config does not hold reads as null, so the caller's default applies.
    override fun getBooleanValue(key: String?): Boolean? = remoteValue(key)?.asBoolean()

    override fun getLongValue(key: String?): Long? = remoteValue(key)?.asLong()

    override fun getStringValue(key: String?): String? = remoteValue(key)?.asString()

    private fun remoteValue(key: String?) = key?.let { remoteConfig.getValue(it) }
        ?.takeIf { it.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC }

    // The id of the monitoring session, as a number; 0 while no session has started.
    override suspend fun fetchSessionId(): Long =
        NewRelic.currentSessionId()?.filter { it.isDigit() }?.take(18)?.toLongOrNull() ?: 0L
}
