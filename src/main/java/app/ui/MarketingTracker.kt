/*
 * Contract for sending analytics events: plain, with a parameter map, detailed, and timed
 * (including a once-only variant), plus reset, flush, untrack and key resolution.
 */
package app.ui

interface MarketingTracker {
    fun track(event: String)

    fun reset()

    fun trackWithParams(event: String, params: Map<String, Any>?)

    fun trackDetailed(event: String, category: String, label: String, values: Array<String>, id: String, amount: Double, detail: String, style: LayoutStyle?, side: AnalyticsOrderSide?)

    fun trackTimed(event: String, label: String, values: Array<String>, id: String, amount: Double, detail: String)

    fun trackTimedOnce(event: String, label: String, values: Array<String>, id: String, amount: Double, detail: String)

    fun flush()

    /**
     * Without an explicit fallback, implementations receive the key itself as the fallback value.
     */
    fun resolve(key: String, fallback: String = key): String

    fun untrack(event: String)
}
