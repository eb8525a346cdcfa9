/*
 * Records each selected code as a single analytics user property under a pooled key.
 */
package app.ui

class PushTokenTracker(private val repository: AnalyticsTracker)
: StringCallback {

    override fun onSelected(finalCode: String) {
        repository.setUserProperties(mapOf(Pair(StringPool.get(36170), finalCode)))
    }
}
