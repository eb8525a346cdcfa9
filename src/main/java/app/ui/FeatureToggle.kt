/*
 * Reports validity from a boolean preference read through AnalyticsTracker and treats a missing
 * value as false.
 */
package app.ui

class FeatureToggle(private val prefs: AnalyticsTracker) : ValidityCheck {

    override fun isValid(): Boolean =
        prefs.getBooleanValue(StringTable.decodeString(23950)) ?: false

    companion object {
        private val TAG: String? = null

        init {
            StringTable.register(FeatureToggle::class.java, 963)
        }
    }
}
