/*
 * Declares logging of screens, plain events and events with string parameters.
 */
package app.ui

interface JnService {
    fun logScreen(itemIndex: String)
    fun logEvent2(method: String)
    fun logEventWithParams(
        method: String,
        params: Map<String, String>,
    )
}
