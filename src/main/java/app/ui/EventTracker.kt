/*
 * Contract for logging named events, optionally with string parameters, plus clear and flush.
 */
package app.ui

interface EventTracker {
    fun clear()
    fun log(name: String)
    fun logWithParams(name: String, params: Map<String, String>)
    fun flush()
}
